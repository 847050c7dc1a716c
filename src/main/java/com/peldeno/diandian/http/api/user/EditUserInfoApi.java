/*
 * Request that updates the profile: nickname, avatar, sex and avatar frame, each set through a
 * setter that returns this.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 用户信息设置
 */
public class EditUserInfoApi implements ApiRequest {

    private String nickname;
    private String avatar;
    /**
     * sex is a primitive int, so it is 0 when setSex is never called, while unset strings stay
     * null.
     */
    private int sex;
    private String avatar_frame;

    public EditUserInfoApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public EditUserInfoApi setAvatarFrame(String avatar_frame) {
        this.avatar_frame = avatar_frame;
        return this;
    }

    public EditUserInfoApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public EditUserInfoApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

    @Override
    public String getApi() {
        return "user/introSet";
    }
}

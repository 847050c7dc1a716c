/*
 * Request that creates a binding from a unionid, nickname, avatar and type, each set through a
 * setter that returns this.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 绑定用户
 */
public class UserBindApi implements ApiRequest {

    private String unionid;
    private String nickname;
    private String avatar;
    /**
     * Starts at 4 like UnbindApi's type, so a request that never calls setType keeps 4.
     */
    private int type = 4;

    public UserBindApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public UserBindApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserBindApi setType(int type) {
        this.type = type;
        return this;
    }

    public UserBindApi setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }

    @Override
    public String getApi() {
        return "user/bind";
    }
}

/*
 * Login request whose type field selects the login method, alongside profile and credential
 * fields: openid, unionid, nickname, avatar, sex, invite code, password and SMS code. Every setter
 * returns this, so a caller fills only the fields its method needs, and the rest stay 0 or null.
 * The class has no getters.
 */
package com.peldeno.diandian.http.api.login;

import request.ApiRequest;

public class LoginApi implements ApiRequest {
    /**
     * Takes a LoginType code; nothing here checks the value. If setType is never called it stays
     * 0, which equals LoginType.equipmentLogin.
     */
    private int type; //登陆方式
    private String openid;
    private String unionid;
    private String nickname;
    private String avatar;
    private int sex;
    private String invite_code; //邀请码
    private String pwd;//密码
    private String sms_code; //验证码

    public LoginApi() {
    }

    public LoginApi setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public LoginApi setInviteCode(String invite_code) {
        this.invite_code = invite_code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/login";
    }

    public LoginApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public LoginApi setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public LoginApi setPwd(String pwd) {
        this.pwd = pwd;
        return this;
    }

    public LoginApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public LoginApi setSmsCode(String sms_code) {
        this.sms_code = sms_code;
        return this;
    }

    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setUnionid(String unionid) {
        this.unionid = unionid;
        return this;
    }
}

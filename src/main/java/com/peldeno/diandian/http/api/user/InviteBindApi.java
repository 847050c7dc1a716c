/*
 * Request that submits an invite code for binding; setInviteCode stores it and returns this for
 * chaining.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 绑定邀请
 */
public class InviteBindApi implements ApiRequest {

    private String invite_code;

    public InviteBindApi setInviteCode(String invite_code) {
        this.invite_code = invite_code;
        return this;
    }

    @Override
    public String getApi() {
        return "user/invite/bind";
    }
}

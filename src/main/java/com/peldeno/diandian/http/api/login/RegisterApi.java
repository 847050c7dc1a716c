package com.peldeno.diandian.http.api.login;

import request.ApiRequest;

/**
 * Registration request that holds a phone, a password and a code, each set through a setter that
 * returns this for chaining. The nested Bean class declares no members.
 */
public final class RegisterApi implements ApiRequest {

    private String phone;
    private String password;

    private String code;

    public RegisterApi setCode(String code) {
        this.code = code;
        return this;
    }

    public RegisterApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public RegisterApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "user/register";
    }

    public final static class Bean {
    }
}

/*
 * Builds a password-reset request: callers chain setCode, setPassword and setPhone, each returning
 * this, and getApi gives the endpoint path. Fields stay null until their setter runs, and nothing
 * here checks their values.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 重置密码接口
 */
public final class PasswordApi implements ApiRequest {

    private String code;
    private String password;
    private String phone;

    public PasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    public PasswordApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public PasswordApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "user/password";
    }
}

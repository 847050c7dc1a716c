/*
 * Request that sets a password from a phone number and a code. Each of the three setters returns
 * this, so they can be chained.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 设置密码接口
 */
public final class PasswordApi implements ApiRequest {

    private String phone;
    private String code;
    private String password;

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

/*
 * Builds a registration request from code, password and phone via chained setters, and getApi
 * supplies its endpoint path.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 用户注册接口
 */
public final class RegisterApi implements ApiRequest {

    public static final class Bean {


    }

    /**
     * All three values stay null until their setter runs; no format is checked here.
     */
    private String code;
    private String password;
    private String phone;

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
}

/*
 * Builds a request that checks a verification code for a phone: code and phone come from chained
 * setters, and getApi names the endpoint.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 验证码校验接口
 */
public final class VerifyCodeApi implements ApiRequest {

    private String code;
    private String phone;

    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public VerifyCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/checkout";
    }
}

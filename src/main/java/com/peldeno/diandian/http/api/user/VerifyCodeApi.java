/*
 * Request that checks a code for a phone number. Both values are set through chained setters and
 * stay null until set.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 验证验证码
 */
public final class VerifyCodeApi implements ApiRequest {

    private String phone;
    private String code;

    public VerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public VerifyCodeApi setPhone(String phone){
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/checkout";
    }
}

/*
 * Builds the request that binds or changes the account phone: code, phone and preCode are filled
 * by chained setters, each returning this, and getApi names the endpoint.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 绑定手机或者更换手机的接口
 */
public final class PhoneApi implements ApiRequest {


    private String code;
    private String phone;
    private String preCode;

    public PhoneApi setCode(String code) {
        this.code = code;
        return this;
    }

    public PhoneApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public PhoneApi setPreCode(String preCode) {
        this.preCode = preCode;
        return this;
    }

    @Override
    public String getApi() {
        return "user/phone";
    }
}

/*
 * Request that binds a phone number, carrying the phone, a code and preCode; setters return this
 * for chaining.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 绑定手机
 */
public final class PhoneApi implements ApiRequest {

    private String phone;
    private String code;
    /**
     * Unlike the other two fields, preCode is named in camelCase.
     */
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

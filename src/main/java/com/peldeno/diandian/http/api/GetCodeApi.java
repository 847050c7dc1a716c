/*
 * Holds the phone number for the code/get request. setPhone returns this, so the call can be
 * chained onto construction.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public final class GetCodeApi implements ApiRequest {

    private String phone;

    @Override
    public String getApi() {
        return "code/get";
    }

    /**
     * 设置手机号
     */
    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}

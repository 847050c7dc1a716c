/*
 * Final request that carries a phone number to the code/get endpoint; setPhone returns this so it
 * can chain.
 */
package com.peldeno.diandian.http.api.login;

import request.ApiRequest;

public final class GetCodeApi implements ApiRequest {

    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    public String getApi() {
        return "code/get";
    }
}

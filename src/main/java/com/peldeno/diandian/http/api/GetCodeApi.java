package com.peldeno.diandian.http.api;

import e.l.d.i.c_2;

/**
 * Request for "code/get". It carries only phone, which is null until setPhone is called.
 */
public final class GetCodeApi implements c_2 {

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

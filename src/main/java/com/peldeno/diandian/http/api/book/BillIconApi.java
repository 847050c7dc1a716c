/*
 * Request for the path 'custom/bill/icon' that carries one type value.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillIconApi implements ApiRequest {
    /**
     * type defaults to 1 until setType overrides it.
     */
    private int type = 1;


    public BillIconApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/icon";
    }
}

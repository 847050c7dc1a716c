/*
 * Request for the path 'custom/bill/nodeDel' that carries one id, which stays 0 if setId is never
 * called.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillNodeDelApi implements ApiRequest {
    private int id;

    public BillNodeDelApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/nodeDel";
    }
}

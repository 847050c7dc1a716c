/*
 * Request for 'custom/bill/type' that is filtered by one node_status value, which stays 0 unless
 * setNodeStatus is called.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillTypeApi implements ApiRequest {
    private int node_status;

    public BillTypeApi setNodeStatus(int node_status) {
        this.node_status = node_status;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/type";
    }
}

/*
 * Request for 'custom/bill/typeSort' whose only field is ids, a String the caller builds before
 * calling setIds.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillTypeSortApi implements ApiRequest {
    private String ids;

    public BillTypeSortApi setIds(String ids) {
        this.ids = ids;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/typeSort";
    }
}

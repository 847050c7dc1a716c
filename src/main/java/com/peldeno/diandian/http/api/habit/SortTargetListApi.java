/*
 * Request for the target sort endpoint, carrying the target ids as a single string set through a
 * chainable setter.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class SortTargetListApi implements ApiRequest {
    private String ids;

    public SortTargetListApi setIds(String ids) {
        this.ids = ids;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/sort";
    }
}

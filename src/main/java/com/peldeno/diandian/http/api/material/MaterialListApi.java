/*
 * Carries type, page and page_size for the path returned by getApi, with setters that return this
 * for chaining; page and page_size start at 1 and 20 when not set.
 */
package com.peldeno.diandian.http.api.material;

import request.ApiRequest;

public class MaterialListApi implements ApiRequest {
    private int type;
    private int page = 1, page_size = 20;

    public MaterialListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public MaterialListApi setPage_size(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public MaterialListApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/dress/material";
    }

}

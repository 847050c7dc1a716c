/*
 * Paged request for social/dress/list filtered by model type and type. Page defaults to 1 and page
 * size to 100, while model type and type stay 0 until set. Every setter returns this for chaining.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class DressUserApi implements ApiRequest {


    private int  model_type;
    private int  type;
    private int page = 1;
    private int page_size = 100;
    public DressUserApi() {

    }
    public DressUserApi setModelType( int model_type) {
        this.model_type = model_type;
        return this;
    }
    public DressUserApi setPage( int page) {
        this.page = page;
        return this;
    }
    public DressUserApi setPageSize( int page_size) {
        this.page_size = page_size;
        return this;
    }
    public DressUserApi setType( int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/dress/list";
    }
}

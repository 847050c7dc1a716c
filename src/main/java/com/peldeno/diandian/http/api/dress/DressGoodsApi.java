/*
 * Paged request for social/dress/goods filtered by model type and type id. Page starts at 1 and
 * page size at 100 unless the chainable setters change them. Model type and type id stay 0 until
 * set.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class DressGoodsApi implements ApiRequest {

    private int model_type;
    private int type_id;
    private int page = 1;
    private int page_size = 100;

    public DressGoodsApi() {

    }

    public DressGoodsApi setModelType(int model_type) {
        this.model_type = model_type;
        return this;
    }

    public DressGoodsApi setPage(int page) {
        this.page = page;
        return this;
    }

    public DressGoodsApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public DressGoodsApi setTypeId(int type_id) {
        this.type_id = type_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/dress/goods";
    }
}

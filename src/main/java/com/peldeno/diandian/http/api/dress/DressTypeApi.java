/*
 * Request for social/dress/goods_type carrying a model type, which stays 0 until the chainable
 * setter sets it.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class DressTypeApi implements ApiRequest {


    private int model_type;
    public DressTypeApi() {
    }
    public DressTypeApi setModelType( int model_type) {
        this.model_type = model_type;
        return this;
    }


    @Override
    public String getApi() {
        return "social/dress/goods_type";
    }
}

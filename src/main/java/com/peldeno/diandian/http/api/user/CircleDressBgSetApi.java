/*
 * Request that saves one chosen item named by goods_id; setGoodsId returns this for chaining.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 保存背景设置
 */
public class CircleDressBgSetApi implements ApiRequest {

    private int goods_id;

    public CircleDressBgSetApi setGoodsId(int goods_id) {
        this.goods_id = goods_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/dress/oneSave";
    }
}

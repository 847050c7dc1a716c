/*
 * Request to theme/unlockFigure carrying goods_id, whose setter returns this for chaining; if
 * never set, goods_id is 0.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class UnlockFigureApi implements ApiRequest {

    private int goods_id;

    public UnlockFigureApi setGoodsId(int goods_id) {
        this.goods_id = goods_id;
        return this;
    }

    @Override
    public String getApi() {
        return "theme/unlockFigure";
    }
}

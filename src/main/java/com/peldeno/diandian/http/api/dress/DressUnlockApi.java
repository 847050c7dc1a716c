/*
 * Request for social/dress/unlock carrying an int goods id, which stays 0 until the chainable
 * setter sets it.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class DressUnlockApi implements ApiRequest {


    private int  goods_id;

    public DressUnlockApi() {
    }
    public DressUnlockApi setGoodsId( int goods_id) {
        this.goods_id = goods_id;
        return this;
    }


    @Override
    public String getApi() {
        return "social/dress/unlock";
    }
}

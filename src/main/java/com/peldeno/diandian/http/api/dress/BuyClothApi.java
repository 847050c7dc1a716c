/*
 * Request descriptor for circle/dressUnlock carrying a goods id as a String, set through a
 * chainable setter.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class BuyClothApi implements ApiRequest {



    private String  goods_id;

    public BuyClothApi() {
    }
    public BuyClothApi setGoodsId( String goods_id) {
        this.goods_id = goods_id;
        return this;
    }


    @Override
    public String getApi() {
        return "circle/dressUnlock";
    }
}

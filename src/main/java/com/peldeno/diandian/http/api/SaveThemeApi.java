/*
 * Builds a theme save request with a type and a goods_id. Both setters return this, so setType and
 * setGoodsId can be chained; each field stays 0 until set.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class SaveThemeApi implements ApiRequest {

    private int type;
    private int goods_id;

    public int getGoodsId() {
        return goods_id;
    }

    public SaveThemeApi setGoodsId(int goods_id) {
        this.goods_id = goods_id;
        return this;
    }

    public SaveThemeApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "theme/save ";
    }

    public int getType() {
        return type;
    }

}

/*
 * Request for the "custom/widget/del" endpoint, carrying one widget id through a chained setter.
 */
package com.peldeno.diandian.http.api.widget;

import request.ApiRequest;

/**
 * api 删除小组件
 */
public class DeleteWidgetApi implements ApiRequest {

    private int id;

    public DeleteWidgetApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/del";
    }
}

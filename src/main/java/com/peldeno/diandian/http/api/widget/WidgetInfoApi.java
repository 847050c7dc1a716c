/*
 * Request for the "custom/widget/info" endpoint, carrying one widget id through a chained setter.
 */
package com.peldeno.diandian.http.api.widget;

import request.ApiRequest;

/**
 * api 获取小组件详情
 */
public class WidgetInfoApi implements ApiRequest {

    private int id;

    public WidgetInfoApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/info";
    }
}

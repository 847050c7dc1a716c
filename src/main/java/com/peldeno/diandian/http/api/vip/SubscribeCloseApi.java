/*
 * Request for the "order/subscribeClose" endpoint, carrying order_subscribe_id, set through a
 * setter that returns this for chaining.
 */
package com.peldeno.diandian.http.api.vip;

import request.ApiRequest;

public class SubscribeCloseApi implements ApiRequest {
    private int order_subscribe_id;

    public SubscribeCloseApi setOrderSubscribeId(int order_subscribe_id) {
        this.order_subscribe_id = order_subscribe_id;
        return this;
    }

    @Override
    public String getApi() {
        return "order/subscribeClose";
    }
}

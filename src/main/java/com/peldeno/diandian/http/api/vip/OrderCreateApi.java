/*
 * Request for the "order/create" endpoint, holding data_id, pay_type and type, each set by a
 * chained setter that returns this.
 */
package com.peldeno.diandian.http.api.vip;

import request.ApiRequest;

public class OrderCreateApi implements ApiRequest {

    private int data_id;

    private int pay_type;

    /**
     * type starts at 2, so an order built without calling setType keeps 2.
     */
    private int type = 2;

    public OrderCreateApi setDataId(int data_id) {
        this.data_id = data_id;
        return this;
    }

    public OrderCreateApi setPayType(int pay_type) {
        this.pay_type = pay_type;
        return this;
    }
    public OrderCreateApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "order/create";
    }
}

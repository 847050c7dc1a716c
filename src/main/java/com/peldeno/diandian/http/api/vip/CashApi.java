/*
 * Request for the "order/cash" endpoint, carrying num and type, each set through a chained setter
 * that returns this.
 */
package com.peldeno.diandian.http.api.vip;

import request.ApiRequest;

public class CashApi implements ApiRequest {

    private int num;
    private int type;

    public CashApi setNum(int num) {
        this.num = num;
        return this;
    }

    public CashApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "order/cash";
    }
}

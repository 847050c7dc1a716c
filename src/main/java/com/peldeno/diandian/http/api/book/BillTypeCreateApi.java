/*
 * Request for 'custom/bill/typeCreate' that carries a title, an icon and a node status, each set
 * through a chained setter.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillTypeCreateApi implements ApiRequest {
    /**
     * node_status defaults to 1, the status that BillNewNodeBean.getIncomeSum counts, unless
     * setNodeStatus changes it.
     */
    private int node_status = 1;
    private String icon;
    private String title;

    public BillTypeCreateApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }


    public BillTypeCreateApi setNodeStatus(int node_status) {
        this.node_status = node_status;
        return this;
    }

    public BillTypeCreateApi setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/typeCreate";
    }
}

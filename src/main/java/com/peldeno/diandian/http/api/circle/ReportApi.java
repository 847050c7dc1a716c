/*
 * Sends a report on one object, given by obj_id and an int type, to common/report. Both setters
 * return this so they chain, and unset fields stay 0.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

public class ReportApi implements ApiRequest {

    //对象id
    private int obj_id;
    //类型
    private int type;


    public ReportApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public ReportApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "common/report";
    }
}

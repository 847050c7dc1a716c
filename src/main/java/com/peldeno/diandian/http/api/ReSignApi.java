/*
 * Asks for a make-up check-in: setCheckDate gives the day and setTargetId the target, both as
 * strings, and getApi names the endpoint.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 补办打卡
 */
public class ReSignApi implements ApiRequest {

    private String check_date;
    private String target_id;

    public ReSignApi setCheckDate(String check_date) {
        this.check_date = check_date;
        return this;
    }

    public ReSignApi setTargetId(String target_id) {
        this.target_id = target_id;
        return this;
    }

    @Override
    public String getApi() {
        return "signlog/exeReSign";
    }
}

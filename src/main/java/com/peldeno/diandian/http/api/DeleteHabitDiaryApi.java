/*
 * Holds the remark id for the signlog/delRemark request. Its setter returns this, so it can be
 * chained right after construction.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class DeleteHabitDiaryApi implements ApiRequest {

    private String remark_id;

    @Override
    public String getApi() {
        return "signlog/delRemark";
    }

    public DeleteHabitDiaryApi setRemarkId(String remarkId) {
        remark_id = remarkId;
        return this;
    }
}

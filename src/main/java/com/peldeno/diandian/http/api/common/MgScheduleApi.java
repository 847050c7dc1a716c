/*
 * Request descriptor with no fields whose getApi always returns common/mgSchedule.
 */
package com.peldeno.diandian.http.api.common;

import request.ApiRequest;

public class MgScheduleApi implements ApiRequest {

    public MgScheduleApi() {
    }

    @Override
    public String getApi() {
        return "common/mgSchedule";
    }
}

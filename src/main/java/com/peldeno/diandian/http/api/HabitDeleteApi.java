/*
 * Holds the target id for the target/targetDelete request, set through a chainable setter that
 * returns this.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class HabitDeleteApi implements ApiRequest {

    private String target_id;

    @Override
    public String getApi() {
        return "target/targetDelete";
    }

    public HabitDeleteApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }
}

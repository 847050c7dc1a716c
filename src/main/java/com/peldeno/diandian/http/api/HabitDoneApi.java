/*
 * Sends a target id and an int status to target/targetArchive. Both setters return this so they
 * can be chained, and status stays 0 unless setStatus is called.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class HabitDoneApi implements ApiRequest {

    private String target_id;
    private int status;

    @Override
    public String getApi() {
        return "target/targetArchive";
    }

    public HabitDoneApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }

    public HabitDoneApi setStatus(int status) {
        this.status = status;
        return this;
    }

}

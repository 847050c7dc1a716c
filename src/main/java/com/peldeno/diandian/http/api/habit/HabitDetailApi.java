/*
 * Request for the custom/target/detail path for one target id. setId returns this so calls chain.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class HabitDetailApi implements ApiRequest {
    private int id;

    public HabitDetailApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/detail";
    }
}

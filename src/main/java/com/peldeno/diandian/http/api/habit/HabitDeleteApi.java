/*
 * Request for the custom/target/del path naming the target to remove by id. setId returns this for
 * chaining.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class HabitDeleteApi implements ApiRequest {
    private int id;

    public HabitDeleteApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/del";
    }
}

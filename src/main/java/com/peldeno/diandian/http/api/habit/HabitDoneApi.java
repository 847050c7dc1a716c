/*
 * Request for the custom/target/archive path carrying a target id and a status int. Both setters
 * return this so calls chain.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class HabitDoneApi implements ApiRequest {
    private int id;
    private int status;

    public HabitDoneApi setId(int id) {
        this.id = id;
        return this;
    }

    public HabitDoneApi setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/archive";
    }
}

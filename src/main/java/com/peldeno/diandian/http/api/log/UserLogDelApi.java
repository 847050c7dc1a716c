/*
 * Request that names one log entry to delete by id. The id stays 0 unless setId is called, and
 * setId returns this for chaining.
 */
package com.peldeno.diandian.http.api.log;

import request.ApiRequest;

public class UserLogDelApi implements ApiRequest {
    private int id;

    public UserLogDelApi() {
    }

    @Override
    public String getApi() {
        return "social/userLogDel";
    }

    public UserLogDelApi setId(int id) {
        this.id = id;
        return this;
    }
}

/*
 * Request descriptor whose getApi returns uploads/auth; setPathType stores a chainable int that
 * stays 0 until set.
 */
package com.peldeno.diandian.http.api.common;

import request.ApiRequest;

public class GetOssApi implements ApiRequest {

    public GetOssApi() {
    }
    int path_type;
    public GetOssApi setPathType(int path_type) {
        this.path_type = path_type;
        return this;
    }

    @Override
    public String getApi() {
        return "uploads/auth";
    }
}

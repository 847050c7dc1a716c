/*
 * A request with no parameters; getApi names the user/cancellation endpoint.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class DeleteUserApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/cancellation";
    }
}

/*
 * Request with no parameters for user/logout; it only supplies the endpoint name.
 */
package com.peldeno.diandian.http.api.login;

import request.ApiRequest;

public final class LogoutApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/logout";
    }
}

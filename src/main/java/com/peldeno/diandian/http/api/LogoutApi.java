/*
 * Names the logout endpoint for the request layer; the request carries no parameters.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

/**
 * desc   : 注销接口
 */
public final class LogoutApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/logout";
    }
}

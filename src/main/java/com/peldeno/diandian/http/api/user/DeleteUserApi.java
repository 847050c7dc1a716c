/*
 * Request with no parameters that targets the user/logout endpoint.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 注销用户
 */
public class DeleteUserApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/logout";
    }
}

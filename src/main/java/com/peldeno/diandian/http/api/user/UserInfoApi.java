/*
 * Request with no parameters that targets the user info endpoint.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 获取用户信息
 */
public final class UserInfoApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/info";
    }
}

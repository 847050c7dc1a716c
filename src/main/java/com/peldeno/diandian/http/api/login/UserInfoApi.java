/*
 * Request with no parameters for user/info; the class only supplies the endpoint name through
 * getApi.
 */
package com.peldeno.diandian.http.api.login;

import request.ApiRequest;

public class UserInfoApi implements ApiRequest {
    @Override
    public String getApi() {
        return "user/info";
    }
}

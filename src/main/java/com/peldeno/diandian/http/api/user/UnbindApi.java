/*
 * Request that unbinds the entry given by user_third_id, together with a type.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 解绑用户
 */
public class UnbindApi implements ApiRequest {

    /**
     * type starts at 4, so a request that never calls setType keeps 4.
     */
    private int type = 4;

    private int user_third_id;

    public UnbindApi setType(int type) {
        this.type = type;
        return this;
    }

    public UnbindApi setUserThirdId(int user_third_id) {
        this.user_third_id = user_third_id;
        return this;
    }

    @Override
    public String getApi() {
        return "user/unbind";
    }
}

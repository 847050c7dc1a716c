/*
 * Requests circle profile data for another user from social/circle/user. It sends only that user's
 * id, through a setter that returns this for chaining.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 其他圈子用户信息
 */
public class SocialUserInfoApi implements ApiRequest {

    //查看用户id
    private int to_user_id;

    public SocialUserInfoApi setToUserId(int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/user";
    }
}

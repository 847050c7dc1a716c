/*
 * Requests the fans list of the user given by to_user_id from social/circle/fans, together with an
 * int type whose values are not defined here. Both setters return this so they can be chained.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 粉丝列表
 */
public class FansListApi implements ApiRequest {

    //查看的用户id
    private int to_user_id;
    //类型
    private int type;

    public FansListApi setToUserId(int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }

    public FansListApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/fans";
    }
}

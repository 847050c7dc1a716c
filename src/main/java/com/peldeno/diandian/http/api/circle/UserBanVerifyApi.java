/*
 * Asks social/circle/userBanVerify whether a user is banned, given that user's id.
 * UserBanVerifyBean carries the ban time ttl from the reply.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 查看用户是否被封禁
 */
public class UserBanVerifyApi implements ApiRequest {

    //查看的用户id
    private int to_user_id;


    public UserBanVerifyApi setToUserId(int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/userBanVerify";
    }

    /**
     * ttl is an int with no setter, so getTtl returns 0 unless the field is filled from outside
     * this class.
     */
    public static class UserBanVerifyBean {
        //封号时间
        private int ttl;

        public int getTtl() {
            return ttl;
        }
    }
}

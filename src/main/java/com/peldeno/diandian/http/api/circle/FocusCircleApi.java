/*
 * Sends a follow action for one user to social/circle/onFans. FocusResult holds two int flags from
 * the reply: whether the caller now follows that user, and whether that user follows back.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 关注
 */
public class FocusCircleApi implements ApiRequest {

    //关注用户
    private int to_user_id;

    public FocusCircleApi setToUserId(int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/onFans";
    }

    /**
     * No setters or constructor fill these flags, so both getters read 0 unless the fields are set
     * from outside this class.
     */
    public static class FocusResult {

        //是否关注
        private int is_fans;
        //是否被它关注
        private int is_to_fans;

        public int getIsFans() {
            return is_fans;
        }

        public int getIsToFans() {
            return is_to_fans;
        }
    }
}

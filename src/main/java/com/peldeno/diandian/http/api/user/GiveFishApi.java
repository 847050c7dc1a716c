/*
 * Request that gives a reward to a target in a circle. GiveBean reports the allowed number of
 * gives and the count already made.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 赠送鱼
 */
public class GiveFishApi implements ApiRequest {


    private int type;

    // 目标id
    private int obj_id;

    // 奖励数值
    private int award_num;


    public GiveFishApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public GiveFishApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/onGive";
    }

    /**
     * 赠送情况次数
     */
    public static class GiveBean {

        /**
         * 最大赠送数
         */
        private int max_num;
        /**
         * Read alongside max_num. Nothing here checks that it stays at or below the maximum.
         */
        private int yet_num;

        public int getMaxNum() {
            return max_num;
        }

        public int getYetNum() {
            return yet_num;
        }
    }
}

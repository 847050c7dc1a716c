/*
 * Request that claims a task, identified by its type and a target id. Bean reads back the award.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 领取任务接口
 */
public class FinishTaskApi implements ApiRequest {

    /**
     * 任务类型
     */
    private int type;

    /**
     * 目标 id */
    private int obj_id;

    public FinishTaskApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public FinishTaskApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "user/task/finish";
    }

    public static class Bean {
        /**
         * Package-private, so code in this package can write it directly; outside code can only
         * read it through getAward.
         */
        int award;
        public int getAward() {
            return award;
        }
    }

}

/*
 * Sends a like action on one object, named by obj_id and an int type, to social/circle/onPraise.
 * PraiseBean carries the resulting is_praise flag from the reply.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 点赞
 */
public class PraiseApi implements ApiRequest {

    //对象id
    private int obj_id;
    //类型
    private int type;

    public PraiseApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public PraiseApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/onPraise";
    }

    /**
     * is_praise has no setter here, so getIsPraise returns 0 until the field is filled from
     * outside this class.
     */
    public static class PraiseBean {
        //是否点赞
        private int is_praise;

        public int getIsPraise() {
            return is_praise;
        }
    }
}

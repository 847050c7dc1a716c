/*
 * Builds a request for one page of a user's check-in log at social/circle/log. Callers chain the
 * three setters, each of which returns this, and then pass the object on as an ApiRequest.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc:  打卡记录
 */
public class CircleLogListApi implements ApiRequest {

    //第N页
    private int page;
    //N页数量
    private int page_size;
    //用户id
    private int to_user_id;

    /**
     * Any setter that is never called leaves its int field at 0, and that 0 is what the request
     * then carries.
     */
    public CircleLogListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public CircleLogListApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public CircleLogListApi setToUserId(int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/log";
    }
}

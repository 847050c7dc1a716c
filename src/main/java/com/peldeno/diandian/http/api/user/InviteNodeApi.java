/*
 * Paged request for invite records.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 邀请记录
 */
public class InviteNodeApi implements ApiRequest {

    /** 当前页数 */
    private int page;
    /** 每页显示条数 */
    private int page_size;


    /**
     * There are no defaults here, so both page and page_size stay 0 unless set.
     */
    public InviteNodeApi setPage(int page) {
        this.page = page;
        return this;
    }

    public InviteNodeApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "user/invite/node";
    }
}

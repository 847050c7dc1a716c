/*
 * Request for 'custom/bill/statTypeRank' with a book id, a start date string and a type, each set
 * by a chained setter.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

/**
 * 分类排行
 */
public class StatTypeRankApi implements ApiRequest {
    private int book_id;
    private String start_ymd;
    /**
     * type defaults to 2, so it stays 2 if setType is never called.
     */
    private int type = 2;

    /** * 账本ID */
    public StatTypeRankApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public StatTypeRankApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    public StatTypeRankApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/statTypeRank";
    }
}

/*
 * Request for 'custom/bill/statTrend' that is scoped by book, start date string and type.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

/**
 * 统计图
 */
public class BookStatTrendApi implements ApiRequest {
    private int book_id;
    private String start_ymd;
    /**
     * Unlike StatTypeRankApi, where type defaults to 2, type here has no initializer, so it is 0
     * unless setType is called.
     */
    private int type;

    public BookStatTrendApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BookStatTrendApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    public BookStatTrendApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/statTrend";
    }
}

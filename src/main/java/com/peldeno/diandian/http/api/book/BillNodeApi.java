/*
 * Query for the path 'custom/bill/node' that is filtered by book and by a start and end date
 * string, with paging values.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillNodeApi implements ApiRequest {
    private int book_id;
    private String end_ymd;
    /**
     * page starts at 1 and page_size at 99999, so unless callers change them, one request asks for
     * a single very large page.
     */
    private int page = 1;
    private int page_size = 99999;
    private String start_ymd;

    public BillNodeApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillNodeApi setEndYmd(String end_ymd) {
        this.end_ymd = end_ymd;
        return this;
    }

    public BillNodeApi setPage(int page) {
        this.page = page;
        return this;
    }

    public BillNodeApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public BillNodeApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/node";
    }
}

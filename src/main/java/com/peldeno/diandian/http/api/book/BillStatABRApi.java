/*
 * Request for the path 'custom/bill/statABR' that is scoped by book and start date string.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillStatABRApi implements ApiRequest {
    private int book_id;
    private String start_ymd;
    /**
     * type defaults to 2 rather than 0, so it stays 2 if setType is never called.
     */
    private int type = 2;

    public BillStatABRApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillStatABRApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    public BillStatABRApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/statABR";
    }
}

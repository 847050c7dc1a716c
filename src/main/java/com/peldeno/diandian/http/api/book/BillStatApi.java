/*
 * Request for 'custom/bill/stat' with a book id, a start date string and a type, each set by a
 * chained setter.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BillStatApi implements ApiRequest {
    private int book_id;
    private String start_ymd;
    /**
     * Unlike in BillStatABRApi, type here has no initializer, so it stays 0 unless setType is
     * called.
     */
    private int type;

    public BillStatApi setBookId(int book_id) {
        this.book_id = book_id;
        return this;
    }

    public BillStatApi setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
        return this;
    }

    public BillStatApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/stat";
    }
}

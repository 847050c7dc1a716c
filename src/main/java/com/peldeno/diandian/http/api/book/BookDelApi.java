/*
 * Request for 'custom/bill/bookDel' that carries one id, left at 0 unless setId is called.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BookDelApi implements ApiRequest {
    private int id;

    public BookDelApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/bookDel";
    }
}

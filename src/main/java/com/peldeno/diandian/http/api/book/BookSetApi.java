/*
 * Builder for 'custom/bill/bookSet' with the same fields as BookCreateApi plus an id, each set by
 * a setter that returns this.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BookSetApi implements ApiRequest {
    /**
     * currency_code defaults to an empty string and id to 0, so a request built without setId
     * carries an id of 0.
     */
    private String currency_code = "";
    private String icon;
    private int id;
    private int start_day;
    private String title;

    public BookSetApi setCurrencyCode(String currency_code) {
        this.currency_code = currency_code;
        return this;
    }

    public BookSetApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public BookSetApi setId(int id) {
        this.id = id;
        return this;
    }

    public BookSetApi setStartDay(int start_day) {
        this.start_day = start_day;
        return this;
    }

    public BookSetApi setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/bookSet";
    }
}

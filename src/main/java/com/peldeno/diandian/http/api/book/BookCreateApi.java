/*
 * Chained builder for 'custom/bill/bookCreate' that holds a currency code, an icon, a start day
 * and a title.
 */
package com.peldeno.diandian.http.api.book;

import request.ApiRequest;

public class BookCreateApi implements ApiRequest {

    /**
     * currency_code starts as an empty string rather than null, while icon and title start null
     * and start_day starts at 0.
     */
    private String currency_code = "";
    private String icon;
    private int start_day;
    private String title;

    public BookCreateApi setCurrencyCode(String currency_code) {
        this.currency_code = currency_code;
        return this;
    }

    public BookCreateApi setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public BookCreateApi setStartDay(int start_day) {
        this.start_day = start_day;
        return this;
    }

    public BookCreateApi setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/bill/bookCreate";
    }
}

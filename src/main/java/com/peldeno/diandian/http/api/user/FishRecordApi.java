/*
 * Paged request for the user's currency records. Bean is one record holding a title, status,
 * amount, currency type and creation time.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 我的记录
 */
public class FishRecordApi implements ApiRequest {

    private int page;
    /**
     * With no setters called, the request holds page 0, 20 rows and currency type 1. Calling
     * setPage(2) alone gives page 2 with 20 rows.
     */
    private int page_size = 20;
    private int currency_type = 1;

    public FishRecordApi setCurrencyType(int currency_type) {
        this.currency_type = currency_type;
        return this;
    }

    public FishRecordApi setPage(int page) {
        this.page = page;
        return this;
    }

    public FishRecordApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "user/currency/node";
    }

    public static class Bean {
        private int award_now;
        private String title;
        private int status;
        private int currency;
        private int currency_type;
        /**
         * create_time is an int, not a date type; any conversion to a date is left to callers, and
         * setCreateTime lets them overwrite it.
         */
        private int create_time;

        public int getCreateTime() {
            return create_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public int getCurrency() {
            return currency;
        }

        public int getCurrencyType() {
            return currency_type;
        }

        public void setCreateTime(int create_time) {
            this.create_time = create_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}

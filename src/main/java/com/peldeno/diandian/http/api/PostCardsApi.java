/*
 * Pages through the user's postcard list. page and page_size are the request's paging values, set
 * directly or through chained setters, and getApi names the endpoint. Each returned entry maps
 * onto Bean.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.io.Serializable;

public class PostCardsApi implements ApiRequest {
    /**
     * Public fields, so callers can bypass the setters; both stay 0 until set.
     */
    public int page;
    public int page_size;

    public PostCardsApi setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * Writes page_size; the field keeps the snake_case spelling used by Bean's fields as well.
     */
    public PostCardsApi setPageSize(int pageSize) {
        this.page_size = pageSize;
        return this;
    }

    @Override
    public String getApi() {
        return "user/getPostcardList";
    }


    /**
     * One postcard entry. Accessor names repeat the snake_case field names, as in getCard_url, and
     * the class is Serializable so an entry can be stored or passed as a whole.
     */
    public static class Bean implements Serializable {

        private String card_url;
        private long create_time;
        private String description;
        private String get_reason;
        private int id;
        private String title;

        public String getCard_url() {
            return card_url;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getDescription() {
            return description;
        }

        public String getGet_reason() {
            return get_reason;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGet_reason(String get_reason) {
            this.get_reason = get_reason;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Describes a paged request for the news/notice path and the shapes of its reply. The page and
 * page size setters store their value and return this so calls chain; both stay 0 until set.
 * NewsEntity wraps a list of NewsData items, and each item exposes read-only content, cover,
 * creation time, id and title.
 */
package com.peldeno.diandian.http.api.common;

import java.util.List;

import request.ApiRequest;

public class NoticeApi implements ApiRequest {

    private int page;
    private int page_size;

    public NoticeApi() {
    }

    public NoticeApi setPage(int page) {
        this.page = page;
        return this;
    }

    public NoticeApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "news/notice";
    }

    public static class NewsEntity {
        private List<NewsData> list;

        /**
         * Returns the list as held, without copying it, or null if nothing ever filled it.
         */
        public List<NewsData> getList() {
            return list;
        }
    }

    public static class NewsData {
        private String content;
        private String cover;
        private int create_time;
        private int id;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public int getCreateTime() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

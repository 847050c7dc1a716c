/*
 * Request for the signPostcard path with chainable page and page_size setters, plus Bean for one
 * card and PostCardEntity wrapping a list of Beans. Unlike some other requests, page and page_size
 * have no defaults and stay 0 until the setters are called.
 */
package com.peldeno.diandian.http.api.postcard;

import java.io.Serializable;
import java.util.List;

import request.ApiRequest;

public class PostCardsApi implements ApiRequest {
  //  page	int	当前第几页
  //  page_size	int	每页条数
    int page, page_size;

    /**
     * Returns this, so setPage(1).setPage_size(20) builds the paging values in one expression.
     */
    public PostCardsApi setPage(int page) {
        this.page = page;
        return this;
    }

    public PostCardsApi setPage_size(int page_size) {
        this.page_size = page_size;
        return this;
    }

    @Override
    public String getApi() {
        return "userAccount/honor/signPostcard";
    }

    /**
     * Serializable so a card can be stored whole in a Bundle; fields mirror the keys listed below
     * them.
     */
    public static class Bean implements Serializable {
        private int id;
        /**
         * create_time is a long, unlike the int timestamps in the study beans, so it is not bound
         * to the int range.
         */
        private long create_time;
        private String title,card_url,get_reason;
        private String description;
//id	int	id
//title	string	名字
//card_url	string	正面图片
//description	string	描述
//create_time	timestamp 	创建时间
//get_reason	string	获取原因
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

    /**
     * Wraps the list key of a response; getList returns the stored list itself, and null when none
     * was filled, since no setter exists.
     */
    public static class PostCardEntity {
        private List<PostCardsApi.Bean> list;

        public List<Bean> getList() {
            return list;
        }
    }
}

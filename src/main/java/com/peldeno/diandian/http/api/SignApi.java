/*
 * Sends a check-in for one target and describes the reply. The request side holds target_id and
 * sign_status, set through chained setters; unlike its sibling request classes it is Serializable
 * and has a getter for sign_status. The reply maps onto Bean, which carries counters for the
 * target and a nested CardDTO with a card's text fields and image URL.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.io.Serializable;

/**
 * desc   : 打卡接口
 */
public class SignApi implements ApiRequest, Serializable {

    private String target_id;
    /**
     * Stays 0 when setSign_status is never called, so 0 is what a request built without it
     * carries.
     */
    private int sign_status;

    @Override
    public String getApi() {
        return "signlog/exeSign";
    }

    public int getSign_status() {
        return sign_status;
    }

    public SignApi setSign_status(int sign_status) {
        this.sign_status = sign_status;
        return this;
    }

    /**
     * target_id is a String here, while Bean reports it as an int.
     */
    public SignApi setTarget_id(String target_id) {
        this.target_id = target_id;
        return this;
    }


    /**
     * Reply to a check-in: int counters for the target and today's state, plus card. A missing
     * numeric value keeps Java's default of 0, so 0 cannot be told apart from absent.
     */
    public static class Bean implements Serializable {

        /**
         * Null unless the reply fills it, so readers must check before using the card.
         */
        private CardDTO card;
        private int circle_count;
        private int sign_count;
        private int target_id;
        private int today_complete_count;
        private int today_sign_status;

        public CardDTO getCard() {
            return card;
        }

        public int getCircle_count() {
            return circle_count;
        }

        public int getSign_count() {
            return sign_count;
        }

        public int getTarget_id() {
            return target_id;
        }

        public int getToday_complete_count() {
            return today_complete_count;
        }

        public int getToday_sign_status() {
            return today_sign_status;
        }

        public void setCard(CardDTO card) {
            this.card = card;
        }

        public void setCircle_count(int circle_count) {
            this.circle_count = circle_count;
        }

        public void setSign_count(int sign_count) {
            this.sign_count = sign_count;
        }

        public void setTarget_id(int target_id) {
            this.target_id = target_id;
        }

        public void setToday_complete_count(int today_complete_count) {
            this.today_complete_count = today_complete_count;
        }

        public void setToday_sign_status(int today_sign_status) {
            this.today_sign_status = today_sign_status;
        }

        /**
         * Card data as plain strings; it uses describe where PostCardsApi.Bean uses description,
         * so the two types are not interchangeable.
         */
        public static class CardDTO implements Serializable {

            private String card_url;
            private String describe;
            private String get_reason;
            private String location;
            private String title;

            public String getCard_url() {
                return card_url;
            }

            public String getDescribe() {
                return describe;
            }

            public String getGet_reason() {
                return get_reason;
            }

            public String getLocation() {
                return location;
            }

            public String getTitle() {
                return title;
            }

            public void setCard_url(String card_url) {
                this.card_url = card_url;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setGet_reason(String get_reason) {
                this.get_reason = get_reason;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

/*
 * Request for the "order/subscribeDetail" endpoint, plus the models for its reply. SubscribeEntity
 * wraps a single SubscribeData under detail, and that class's getters expose the subscription's
 * id, type, price, count and time values. The request class itself carries no fields.
 */
package com.peldeno.diandian.http.api.vip;

import request.ApiRequest;

public class SubscribeDetailApi implements ApiRequest {

    @Override
    public String getApi() {
        return "order/subscribeDetail";
    }

    public static class SubscribeEntity{
        private SubscribeData detail;

        public SubscribeData getDetail() {
            return detail;
        }
    }
    public static class SubscribeData {
        private int id;
        private int subscribe_type;
        private float subscribe_price;
        private int subscribe_num;
        private int subscribe_next_time;
        private int subscribe_cycle_time;
        private int create_time;

        public int getCreateTime() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        /**
         * Maps subscribe_type to a display label: 1 gives "支付宝", 2 gives "微信", and any other
         * value, including the default 0, gives "其他".
         */
        public String getSubscribeTypeName() {
            return subscribe_type == 1 ? "支付宝" : (subscribe_type == 2 ? "微信" : "其他");
        }

        public int getSubscribeCycleTime() {
            return subscribe_cycle_time;
        }

        public int getSubscribeNextTime() {
            return subscribe_next_time;
        }

        public int getSubscribeNum() {
            return subscribe_num;
        }

        public float getSubscribePrice() {
            return subscribe_price;
        }

        public int getSubscribeType() {
            return subscribe_type;
        }
    }
}

/*
 * Requests study statistics and models the reply. `StudyStaBean` holds rank number, today's and
 * total study duration, a title, and a nested `StockArea`. `StockArea` holds an area id, a count
 * and a title.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

/**
 * @Description 学习统计信息
 */
public class StudyStaApi implements ApiRequest {

    @Override
    public String getApi() {
        return "custom/study/stat";
    }


    /**
     * Fields are filled from the JSON keys matching their snake_case names; getters expose them in
     * camelCase, and there are no setters.
     */
    public static class StudyStaBean {

        public int getRankNum() {
            return rank_num;
        }

        public StockArea getStockArea() {
            return stock_area;
        }

        public String getStockTitle() {
            return stock_title;
        }

        public int getTodayDuration() {
            return today_duration;
        }

        public int getTotalDuration() {
            return total_duration;
        }

        /**
         * 排行榜
         */
        private int rank_num;

        /**
         * 库存区域
         */
        private StockArea stock_area;

        private String stock_title;

        /**
         * 今日学习时长
         */
        private int today_duration;

        /**
         * 累计学习时长
         */
        private int total_duration;
    }

    /**
     * Nested object inside the stats reply; read-only once parsed.
     */
    public static class StockArea {
        private int area_id;


        public int getAreaId() {
            return area_id;
        }

        public int getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }

        /**
         * 个数
         */
        private int num;

        /**
         * 标题
         */
        private String title;
    }

}

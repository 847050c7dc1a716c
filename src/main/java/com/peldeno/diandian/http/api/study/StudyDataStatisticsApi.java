/*
 * Request for the statTrend path carrying type and year through chainable setters, with Bean
 * holding one point of the trend: a date string and its total_duration.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

//数据统计
public class StudyDataStatisticsApi implements ApiRequest {
    private int type, year;

    public StudyDataStatisticsApi setType(int type) {
        this.type = type;
        return this;
    }

    public StudyDataStatisticsApi setYear(int year) {
        this.year = year;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/statTrend";
    }

    public static final class Bean {
        // 一条统计：日期及该日期的总时长
        private String date;
        /**
         * total_duration has a getter but no setter, while date has both.
         */
        private int total_duration;

        /**
         * The date text is returned exactly as received; no parsing or format check happens here.
         */
        public String getDate() {
            return date;
        }

        public int getTotal_duration() {
            return total_duration;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}

/*
 * Request for the custom/target/statTrend path over a day range plus a type int. Bean is the
 * reply: a list of ListDTO points, each holding a date string and a clock_day_num count. The start
 * and end setters take epoch milliseconds and keep yyyyMMdd strings, and all setters return this
 * so calls chain.
 */
package com.peldeno.diandian.http.api.habit;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

import request.ApiRequest;

public class HabitStatisticsChartLineApi implements ApiRequest {
    private String end_ymd;
    private int type;
    private String start_ymd;

    /**
     * The long is passed with the pattern "yyyyMMdd" to TimeUtils.millis2String, and the field keeps the returned
     * string.
     */
    public HabitStatisticsChartLineApi setEndYmd(long end_ymd) {
        this.end_ymd = TimeUtils.millis2String(end_ymd, "yyyyMMdd");
        return this;
    }

    /**
     * Same conversion as setEndYmd. TimeUtils formats in the device's default time zone, so the
     * same millis can yield a different day string in another zone.
     */
    public HabitStatisticsChartLineApi setStartYmd(long start_ymd) {
        this.start_ymd = TimeUtils.millis2String(start_ymd, "yyyyMMdd");
        return this;
    }

    public HabitStatisticsChartLineApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/statTrend";
    }

    public static class Bean {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private int clock_day_num;
            private String date;

            public int getClockDayNum() {
                return clock_day_num;
            }

            public String getDate() {
                return date;
            }

        }
    }
}

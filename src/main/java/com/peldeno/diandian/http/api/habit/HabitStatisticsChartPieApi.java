/*
 * Request for the custom/target/statABR path over a start and end day. Bean is the reply: a list
 * of ListDTO slices, each with an icon, a title and a clock_day_num count. The day setters take
 * epoch milliseconds and chain.
 */
package com.peldeno.diandian.http.api.habit;

import java.util.List;

import com.blankj.utilcode.util.TimeUtils;

import request.ApiRequest;

public class HabitStatisticsChartPieApi implements ApiRequest {
    private String end_ymd;
    private String start_ymd;

    /**
     * The long is passed with the pattern "yyyyMMdd" to TimeUtils.millis2String, and the field keeps the returned
     * string. setStartYmd works the same way.
     */
    public HabitStatisticsChartPieApi setEndYmd(long end_ymd) {
        this.end_ymd = TimeUtils.millis2String(end_ymd, "yyyyMMdd");
        return this;
    }

    public HabitStatisticsChartPieApi setStartYmd(long start_ymd) {
        this.start_ymd = TimeUtils.millis2String(start_ymd, "yyyyMMdd");
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/statABR";
    }

    public static class Bean {

        /**
         * Stays null if the reply had no list key.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String icon;
            private String title;
            private int clock_day_num;

            /**
             * Lets code build a slice without parsing, and icon stays null for slices made this
             * way.
             */
            public ListDTO(String title, int clock_day_num) {
                this.title = title;
                this.clock_day_num = clock_day_num;
            }

            public int getClockDayNum() {
                return clock_day_num;
            }

            public String getIcon() {
                return icon;
            }

            public String getTitle() {
                return title;
            }

            /**
             * clock_day_num is the only field with a setter, so a caller can adjust a slice's
             * count in place.
             */
            public void setClockDayNum(int clock_day_num) {
                this.clock_day_num = clock_day_num;
            }
        }
    }
}

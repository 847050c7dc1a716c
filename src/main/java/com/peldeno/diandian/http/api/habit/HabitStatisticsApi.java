/*
 * Request for the custom/target/stat path with no parameters. Its nested Bean is the parsed reply
 * with four read-only counts (archive_num, clock_day_num, load_num and log_num), each 0 when
 * absent.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class HabitStatisticsApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/target/stat";
    }

    public static class Bean {
        private int archive_num;
        private int clock_day_num;
        private int load_num;
        private int log_num;

        public int getArchiveNum() {
            return archive_num;
        }

        public int getClockDayNum() {
            return clock_day_num;
        }

        public int getLoadNum() {
            return load_num;
        }

        public int getLogNum() {
            return log_num;
        }
    }
}

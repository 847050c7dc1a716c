/*
 * Sends a pause request for one seat, chosen by `setSeatId`. `StudyRoomPauseEntity` models the
 * reply: the pause's start, end and duration, plus the server's clock value.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class StudyRoomPauseApi implements ApiRequest {
    private int seat_id;

    public StudyRoomPauseApi setSeatId(int seat_id) {
        this.seat_id = seat_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/pause";
    }

    /**
     * Exposes the reply fields only through getters. `system_time` comes from the same reply as
     * the pause times, so it can be compared with them directly.
     */
    public static class StudyRoomPauseEntity {


        /**
         * 暂停时长
         */
        private int pause_duration;
        private int pause_end_time;
        private int pause_start_time;
        private int system_time;


        public int getPauseDuration() {
            return pause_duration;
        }


        public int getPauseEndTime() {
            return pause_end_time;
        }


        public int getPauseStartTime() {
            return pause_start_time;
        }


        public int getSystemTime() {
            return system_time;
        }
    }
}

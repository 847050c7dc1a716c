/*
 * Request for the finish path carrying the seat_id set through setSeat_id; Bean holds the reply
 * values award, total_duration, detail_id and title, with getters only.
 */
package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

//结束自习
public class EndStudyApi implements ApiRequest {
//    seat_id	int	是	座位ID

    private int seat_id;

    public EndStudyApi setSeat_id(int seat_id) {
        this.seat_id = seat_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/finish";
    }

    public static final class Bean {
        /**
         * Per the key list below, total_duration is in seconds; for example 5400 means 90 minutes.
         */
        private int award, total_duration, detail_id;
        private String title;


        public int getAward() {
            return award;
        }

        public int getDetail_id() {
            return detail_id;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_duration() {
            return total_duration;
        }
    }
//    award	int	获得奖励
//    total_duration	int	总时长(秒)
//    detail_id	int	自习详情id
//    title	string
}

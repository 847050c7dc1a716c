package com.peldeno.diandian.http.api.study;

import com.peldeno.diandian.bean.StudySnapshot;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

//开始自习
public class StartStudyApi implements ApiRequest {
    /**
     * Every field except title is required. study_duration and rest_duration are in seconds, e.g.
     * a 25-minute study with a 5-minute rest is 1500 and 300.
     */
    private int seat_id, timing_status, study_duration;
    private String title;
    private int rest_duration;

    public StartStudyApi setRest_duration(int rest_duration) {
        this.rest_duration = rest_duration;
        return this;
    }

    public StartStudyApi setSeat_id(int seat_id) {
        this.seat_id = seat_id;
        return this;
    }

    public StartStudyApi setStudy_duration(int study_duration) {
        this.study_duration = study_duration;
        return this;
    }

    public StartStudyApi setTiming_status(int timing_status) {
        this.timing_status = timing_status;
        return this;
    }

    /**
     * title is the only optional parameter; it is left null when not set.
     */
    public StartStudyApi setTitle(String title) {
        this.title = title;
        return this;
    }

    //      seat_id	int	是	座位ID
    //      timing_status	int	是	计时模式
    //      study_duration	int	是	学习时长（秒）
    //            rest_duration	int	是	休息时长（秒）
    //            title	string	否
    @Override
    public String getApi() {
        return "custom/study/begin";
    }

    public static final class Bean {
        private int id, sex, user_id, system_time;
        private String seat_num, area_title;
        /**
         * The response key spht fills snapshot.
         */
        @SerializedName("spht")
        private StudySnapshot snapshot;
//id	int 	当前自习ID
//sex	int 	当前自习座位对应的性别
//user_id	int 	用户ID
//        system_time	int 	当前时间戳
//        seat_num	sting	座位号
//        spht	obj	    快照数据
//        area_title	string	所在自习区标题

        public String getArea_title() {
            return area_title;
        }

        public int getId() {
            return id;
        }

        public int getSex() {
            return sex;
        }

        public StudySnapshot getSnapshot() {
            return snapshot;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

    }
}

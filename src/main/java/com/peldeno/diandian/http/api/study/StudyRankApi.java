package com.peldeno.diandian.http.api.study;

import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

import request.ApiRequest;

/**
 * 排行榜
 */
public class StudyRankApi implements ApiRequest {

    /**
     * area_id and type stay 0 unless their setters are called. The setters are chained, so each
     * one returns this.
     */
    @Setter
    @Accessors(chain = true)
    private int area_id;
    /**
     * 模式
     */
    @Setter
    @Accessors(chain = true)
    private int model_type = 1;
    /**
     * 状态
     */
    @Setter
    @Accessors(chain = true)
    private int type;

    @Override
    public String getApi() {
        return "custom/study/rank";
    }

    public static final class Bean {


        /**
         * This field has no Lombok accessor. getList() below is its only reader, and nothing here
         * writes it.
         */
        private List<ListDTO> list;
        @Getter
        @Setter
        private MyRank user;

        @Getter
        public static class MyRank {
            private int row_num;
            @Getter
            @Setter
            private int duration;
            @Getter
            @Setter
            private int user_id;

        }

        public static class ListDTO {


            @Getter
            @Setter
            private int id;
            @Getter
            @Setter
            private String nickname;
            @Getter
            @Setter
            private int sex;
            @Getter
            private int vip_status;
            @Getter
            @Setter
            private int duration;
            @Getter
            @Setter
            private int user_id;
            @Getter
            private int row_num;
            @Getter
            private int vip_end_time;
            @Getter
            private String avatar;
            @Getter
            private String avatar_frame;
            @Getter
            private String area_title;
            @SerializedName("spht")
            @Getter
            private DressSnapshot dressSnapshot;
        }

        public List<ListDTO> getList() {
            return list;
        }
    }
}

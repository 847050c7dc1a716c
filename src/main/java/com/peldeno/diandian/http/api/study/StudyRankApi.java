/*
 * Describes the study ranking request and the shape of its reply. The request carries an area id,
 * a mode (1 unless changed) and a type, set through chained setters. The reply is a `Bean` holding
 * the ranked entries in `list` and the caller's own standing in `user`. Each entry carries display
 * data such as nickname, avatar and VIP fields, plus a dress snapshot.
 */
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
     * Lombok's chained accessors make each generated setter return this, so one expression can set
     * area, mode and type.
     */
    @Setter
    @Accessors(chain = true)
    @SerializedName("area_id")
    private int areaId;
    /**
     * 模式
     */
    @Setter
    @Accessors(chain = true)
    @SerializedName("model_type")
    private int modelType = 1;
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
         * Has no Lombok getter; it is read through `getList` below.
         */
        private List<ListDTO> list;
        @Getter
        @Setter
        private MyRank user;

        /**
         * The caller's own entry, which is separate from the ranked list.
         */
        @Getter
        public static class MyRank {
            /** The user's place in the ranking; 0 when not ranked. */
            @SerializedName("row_num")
            private int onRankFlag;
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
            /**
             * Getter only: VIP state, row number, VIP end time, avatar, frame, area title and
             * snapshot are read-only once parsed.
             */
            @Getter
            @SerializedName("vip_status")
            private int vipStatus;
            @Getter
            @Setter
            private int duration;
            @Getter
            @Setter
            @SerializedName("user_id")
            private int userId;
            @Getter
            @SerializedName("row_num")
            private int rowNum;
            @Getter
            @SerializedName("vip_end_time")
            private int vipEndTime;
            @Getter
            private String avatar;
            @Getter
            @SerializedName("avatar_frame")
            private String avatarFrame;
            @Getter
            @SerializedName("area_title")
            private String areaTitle;
            /**
             * The JSON key `spht` fills this field.
             */
            @SerializedName("spht")
            @Getter
            private DressSnapshot dressSnapshot;
        }

        public List<ListDTO> getList() {
            return list;
        }
    }
}

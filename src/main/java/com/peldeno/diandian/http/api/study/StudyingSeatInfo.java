/*
 * Requests one study seat's details by id and models the reply as a `Parcelable` bean. The bean
 * holds owner, title, area and timing fields from the server: start, status, studied and remaining
 * durations, the pause window and a praise flag. It also holds two client-set counters,
 * `focusingTime` and `countDownTime`. `isCurrentUser` compares the seat's owner with the user
 * saved locally in MMKV.
 */
package com.peldeno.diandian.http.api.study;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.peldeno.diandian.bean.StudySnapshot;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.tencent.mmkv.MMKV;

import com.google.gson.annotations.SerializedName;

import request.ApiRequest;

public class StudyingSeatInfo implements ApiRequest {

    /**
     * Seat id sent with the request; it stays 0 until `setId` is called.
     */
    private int id;

    public StudyingSeatInfo setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/seatDetail";
    }

    /**
     * Reply body. Gson fills it from snake_case keys, and it can also be rebuilt from a Parcel.
     * The parcel path does not carry every field.
     */
    public static final class Bean implements Parcelable {


        public int getIsPraise() {
            return is_praise;
        }

        public int getPauseDuration() {
            return pause_duration;
        }

        public int getPauseEndTime() {
            return pause_end_time;
        }

        public int getRestDuration() {
            return rest_duration;
        }


        public void setPauseEndTime(int pause_end_time) {
            this.pause_end_time = pause_end_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Filled from the JSON key `spht`. It is not written to or read from the Parcel, so a bean
         * rebuilt from a parcel has a null snapshot.
         */
        @SerializedName("spht")
        private StudySnapshot snapshot;

        public StudySnapshot getSnapshot() {
            return snapshot;
        }

        public int getStudyDuration() {
            return study_duration;
        }

        /**
         * Android uses this creator to rebuild beans from a Parcel through `Bean(Parcel)`.
         */
        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        public int getFocusingTime() {
            return focusingTime;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return user_id;
        }


        public int getStartTime() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public int getTimingStatus() {
            return timing_status;
        }

        private int id;
        private int user_id;
        private int start_time;
        private String title;
        private String area_title;

        public int getSystemTime() {
            return system_time;
        }

        /**
         * Settable after parsing. It is not parcelled, so it reads 0 after a parcel round trip.
         */
        private int system_time;

        public void setSystemTime(int system_time) {
            this.system_time = system_time;
        }

        private int timing_status;
        /**
         * 学习累计时长
         */
        private int study_duration;
        /**
         * 剩余时长
         */
        private int rest_duration;

        /**
         * 是否被点赞
         */
        private int is_praise;

        /**
         * 暂停时间点
         */
        private int pause_start_time;
        private int pause_end_time;
        /**
         * 暂停时长
         */
        private int pause_duration;
        /**
         * Client-side counters kept through setters; unlike `system_time`, they are carried in the
         * parcel.
         */
        private int focusingTime;
        private int countDownTime;

        /**
         * Needed for Gson and for callers that build a bean by hand.
         */
        public Bean() {
        }

        public void setFocusingTime(int focusingTime) {
            this.focusingTime = focusingTime;
        }

        public String getAreaTitle() {
            return area_title;
        }

        public void setCountDownTime(int countDownTime) {
            this.countDownTime = countDownTime;
        }

        public int getCountDownTime() {
            return countDownTime;
        }

        public int getPauseStartTime() {
            return pause_start_time;
        }

        /**
         * Reads fourteen values in the same order `writeToParcel` writes them; adding a field
         * means inserting it at the same position in both methods.
         */
        public Bean(Parcel in) {
            id = in.readInt();
            user_id = in.readInt();
            start_time = in.readInt();
            title = in.readString();
            area_title = in.readString();
            timing_status = in.readInt();
            study_duration = in.readInt();
            rest_duration = in.readInt();
            is_praise = in.readInt();
            pause_start_time = in.readInt();
            pause_end_time = in.readInt();
            pause_duration = in.readInt();
            focusingTime = in.readInt();
            countDownTime = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ids, start time, title, area title, status, durations, praise flag, pause window
         * and the two counters, in that order.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(user_id);
            dest.writeInt(start_time);
            dest.writeString(title);
            dest.writeString(area_title);
            dest.writeInt(timing_status);
            dest.writeInt(study_duration);
            dest.writeInt(rest_duration);
            dest.writeInt(is_praise);
            dest.writeInt(pause_start_time);
            dest.writeInt(pause_end_time);
            dest.writeInt(pause_duration);
            dest.writeInt(focusingTime);
            dest.writeInt(countDownTime);
        }

        /**
         * Decodes the stored `USER_INFO` from the default MMKV instance on each call, so the
         * answer follows the currently saved user. It returns false when nothing is stored, and
         * true only when the stored id equals this seat's `user_id`.
         */
        public boolean isCurrentUser() {
            UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
            return userInfo != null && userInfo.getId() == user_id;
        }
    }
}

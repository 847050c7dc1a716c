/*
 * Request for the seat path keyed by room_id, with Bean holding the server's system_time and a
 * list of seat rows. Each ListDTO combines the seat's state, its user's timing figures (study,
 * rest and pause durations and times), a praise flag, two titles and a StudySnapshot mapped from
 * the spht key. isCurrentUser compares a row's user_id with the UserInfo stored in MMKV. ListDTO
 * can be parcelled, with its Parcel constructor and writeToParcel sharing one field order.
 */
package com.peldeno.diandian.http.api.study;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.peldeno.diandian.bean.StudySnapshot;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.List;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

//自习室座位
public class LibraryRoomSeatApi implements ApiRequest {
    private int room_id;

    /**
     * Returns this so the room can be set while the request is built in one expression.
     */
    public LibraryRoomSeatApi setRoom_id(int room_id) {
        this.room_id = room_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/seat";
    }

    public static final class Bean {
        /**
         * Only a getter exists, so the value stays as the response gave it; like start_time and
         * the pause times in ListDTO it is held as an int.
         */
        private int system_time;
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public int getSystem_time() {
            return system_time;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        //id	int 	座位ID
        //user_id	int 	座位ID对应的用户ID
        //type	int		座位状态
        //timing_status	int	计时状态
        //study_duration	int	学习时长（秒）
        //rest_duration	int	休息时长（秒）
        //start_time	int 	开始学习的时间（时间戳）
        //        is_praise	int 	是否点赞
        //        title	string	最后一条自习感言
        //        area_title	string	所在自习区
        //        spht	obj	        快照状态
        public static class ListDTO implements Parcelable {
            private int id, user_id, type, timing_status, study_duration;
            private int rest_duration;
            private int start_time, is_praise;
            /**
             * The three pause fields are not in the key list above, yet they are carried through
             * the Parcel like the rest and are read only through getters.
             */
            private int pause_start_time, pause_end_time, pause_duration;
            /**
             * Gson fills snapshot from the JSON key spht, not from a key named snapshot; renaming
             * the field keeps working only while this annotation stays.
             */
            @SerializedName("spht")
            private StudySnapshot snapshot;
            private String title, area_title;

            /**
             * The empty no-arg constructor sits alongside the Parcel constructor, so instances can
             * also be created with every field at its default.
             */
            public ListDTO() {

            }

            public String getArea_title() {
                return area_title;
            }

            public int getId() {
                return id;
            }

            public int getIs_praise() {
                return is_praise;
            }

            public int getPause_duration() {
                return pause_duration;
            }

            public int getPause_end_time() {
                return pause_end_time;
            }

            public int getPause_start_time() {
                return pause_start_time;
            }

            public int getType() {
                return type;
            }

            public int getRest_duration() {
                return rest_duration;
            }

            public StudySnapshot getSnapshot() {
                return snapshot;
            }

            public int getStart_time() {
                return start_time;
            }

            public int getStudy_duration() {
                return study_duration;
            }

            public int getTiming_status() {
                return timing_status;
            }

            public String getTitle() {
                return title;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * Decodes UserInfo from the default MMKV instance under the key USER_INFO on every
             * call, then compares ids, so the answer follows whatever is stored at that moment. A
             * stored id of 42 with user_id 42 gives true; an empty store gives false even for a
             * row whose user_id is 0.
             */
            public boolean isCurrentUser() {
                UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
                return userInfo != null && userInfo.getId() == user_id;
            }

            /**
             * Setters exist only for area_title, is_praise, snapshot, type and user_id; the timing
             * fields can be filled only by deserialization or the Parcel constructor.
             */
            public void setArea_title(String area_title) {
                this.area_title = area_title;
            }

            public void setIs_praise(int is_praise) {
                this.is_praise = is_praise;
            }

            public void setSnapshot(StudySnapshot snapshot) {
                this.snapshot = snapshot;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            /**
             * Reads in the exact order writeToParcel writes: id, user_id, title, area_title,
             * is_praise, snapshot, type, timing_status, study_duration, rest_duration, the three
             * pause fields, then start_time; a change to one side must be mirrored on the other.
             */
            public ListDTO(Parcel in) {
                id = in.readInt();
                user_id = in.readInt();
                title = in.readString();
                area_title = in.readString();
                is_praise = in.readInt();
                // Passes StudySnapshot's class loader so the nested Parcelable can be recreated; a
                // null snapshot written by writeParcelable reads back as null.
                snapshot = in.readParcelable(StudySnapshot.class.getClassLoader());
                type = in.readInt();
                timing_status = in.readInt();
                study_duration = in.readInt();
                rest_duration = in.readInt();
                pause_start_time = in.readInt();
                pause_end_time = in.readInt();
                pause_duration = in.readInt();
                start_time = in.readInt();
            }

            /**
             * Parcelable requires this public static CREATOR; Android uses it to rebuild single
             * rows and arrays of rows.
             */
            public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
                @Override
                public ListDTO createFromParcel(Parcel in) {
                    return new ListDTO(in);
                }

                @Override
                public ListDTO[] newArray(int size) {
                    return new ListDTO[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeInt(user_id);
                dest.writeString(title);
                dest.writeString(area_title);
                dest.writeInt(is_praise);
                // The snapshot is written in place between is_praise and type, and flags are
                // passed on to its own writeToParcel.
                dest.writeParcelable(snapshot, flags);
                dest.writeInt(type);
                dest.writeInt(timing_status);
                dest.writeInt(study_duration);
                dest.writeInt(rest_duration);
                dest.writeInt(pause_start_time);
                dest.writeInt(pause_end_time);
                dest.writeInt(pause_duration);
                dest.writeInt(start_time);
            }
        }
    }

}

/*
 * Request for the study seat user-detail endpoint, which takes no parameters, and Bean, the reply
 * holding user, seat, room, status, title and total duration. Bean is final and Parcelable; its
 * Parcel constructor and writeToParcel share the order user_id, total_duration, title, seat_id,
 * status, room_id.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class CheckStudyStatus implements ApiRequest {


    @Override
    public String getApi() {
        return "custom/study/seatUserDetail";
    }

    /**
     * Only title and user_id have setters; seat_id, room_id, status and total_duration are fixed
     * once the object is built from a Parcel or deserialized.
     */
    public static final class Bean implements Parcelable {
        private int user_id;
        private int total_duration;
        private String title;
        private int seat_id;
        private int status;
        private int room_id;

        /**
         * This constructor, which takes a Parcel, is the only one declared. Reading out of order
         * would put, for example, the seat_id value into total_duration, because every int is read
         * positionally.
         */
        public Bean(Parcel in) {
            user_id = in.readInt();
            total_duration = in.readInt();
            title = in.readString();
            seat_id = in.readInt();
            status = in.readInt();
            room_id = in.readInt();
        }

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

        public int getRoomId() {
            return room_id;
        }

        public int getSeatId() {
            return seat_id;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getTotalDuration() {
            return total_duration;
        }

        public int getUserId() {
            return user_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(user_id);
            dest.writeInt(total_duration);
            dest.writeString(title);
            dest.writeInt(seat_id);
            dest.writeInt(status);
            dest.writeInt(room_id);
        }
    }
}

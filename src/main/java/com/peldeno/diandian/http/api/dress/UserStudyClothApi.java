/*
 * Requests a user's dress detail from social/dress/detail, keyed by a target user id set through a
 * chainable setter. Bean is the detail: sex, four DressSnapshot templates for pet, room, girl and
 * boy, a room title and a UserBgDress background. SerializedName maps JSON keys such as tpl_pet
 * onto these fields. DressDetail wraps one Bean under detail. Both classes are Parcelable, so a
 * parsed reply can be handed between Android components, and each class writes and reads its
 * fields in one fixed order.
 */
package com.peldeno.diandian.http.api.dress;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class UserStudyClothApi implements ApiRequest {


    /**
     * Stays 0 until setToUserId runs.
     */
    private int  to_user_id;


    public UserStudyClothApi() {
    }

    public UserStudyClothApi setToUserId( int to_user_id) {
        this.to_user_id = to_user_id;
        return this;
    }


    @Override
    public String getApi() {
        return "social/dress/detail";
    }

    /**
     * No no-arg constructor is declared; the only constructor reads from a Parcel.
     */
    public static class Bean implements Parcelable {
        @SerializedName("sex")
        private int sex;
        @SerializedName("tpl_pet")
        private DressSnapshot petDressSnapshot;
        @SerializedName("tpl_room")
        private DressSnapshot roomDressSnapshot;
        @SerializedName("tpl_girl")
        private DressSnapshot girlDressSnapshot;
        @SerializedName("tpl_man")
        private DressSnapshot boyDressSnapshot;

        /**
         * With no SerializedName, Gson matches this field by its own name, room_title.
         */
        private String room_title;

        @SerializedName("tpl_circle_bg")
        private UserBgDress userBgDress;

        /**
         * Reads sex, pet, room, girl, boy, room title and background in exactly the order
         * writeToParcel writes them. The four snapshots share one type, so swapping two of these
         * lines would silently hand one snapshot's data to another field.
         */
        public Bean(Parcel in) {
            sex = in.readInt();
            // A nested parcelable needs DressSnapshot's class loader to rebuild the right class.
            petDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            roomDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            girlDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            boyDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            room_title = in.readString();
            userBgDress = in.readParcelable(UserBgDress.class.getClassLoader());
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

        public UserBgDress getUserBgDress() {
            return userBgDress;
        }

        public DressSnapshot getBoyDressSnapshot() {
            return boyDressSnapshot;
        }

        public DressSnapshot getGirlDressSnapshot() {
            return girlDressSnapshot;
        }

        public DressSnapshot getPetDressSnapshot() {
            return petDressSnapshot;
        }

        public DressSnapshot getRoomDressSnapshot() {
            return roomDressSnapshot;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getRoomTitle() {
            return room_title;
        }

        public int getSex() {
            return sex;
        }

        /**
         * Includes every field and relies on each snapshot's own toString.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "sex=" + sex +
                    ", petDressSnapshot=" + petDressSnapshot +
                    ", roomDressSnapshot=" + roomDressSnapshot +
                    ", girlDressSnapshot=" + girlDressSnapshot +
                    ", boyDressSnapshot=" + boyDressSnapshot +
                    ", room_title='" + room_title + '\'' +
                    ", userBgDress=" + userBgDress +
                    '}';
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(sex);
            // Null snapshots are allowed, because writeParcelable records a null marker and
            // readParcelable returns null for it.
            dest.writeParcelable(petDressSnapshot, flags);
            dest.writeParcelable(roomDressSnapshot, flags);
            dest.writeParcelable(girlDressSnapshot, flags);
            dest.writeParcelable(boyDressSnapshot, flags);
            dest.writeString(room_title);
            dest.writeParcelable(userBgDress, flags);
        }
    }

    public static class DressDetail implements Parcelable {
        private Bean detail;

        /**
         * Mirrors writeToParcel: reads a single nested Bean with Bean's class loader.
         */
        public DressDetail(Parcel in) {
            detail = in.readParcelable(Bean.class.getClassLoader());
        }

        public static final Creator<DressDetail> CREATOR = new Creator<DressDetail>() {
            @Override
            public DressDetail createFromParcel(Parcel in) {
                return new DressDetail(in);
            }

            @Override
            public DressDetail[] newArray(int size) {
                return new DressDetail[size];
            }
        };

        /**
         * Returns null if a null detail was parceled.
         */
        public Bean getDetail() {
            return detail;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeParcelable(detail, flags);
        }
    }
}

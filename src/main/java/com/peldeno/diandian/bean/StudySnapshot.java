/*
 * Carries a user's study-screen profile (VIP status, nickname, avatar, avatar frame and a nested
 * StudyDress) between Android components as a Parcelable, while the Gson annotations let the same
 * classes be filled from JSON. StudyDress groups a user id, a sex value and five dress pieces:
 * pet, room, girl and boy DressSnapshot objects plus a UserBgDress background. Each class rebuilds
 * itself through its CREATOR, whose Parcel constructor reads fields in exactly the order
 * writeToParcel writes them. The outer object writes its StudyDress through writeParcelable, so
 * the nested class runs the same write and read pair inside the outer one.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;

import com.google.gson.annotations.SerializedName;

public class StudySnapshot implements Parcelable {

    /**
     * Fields without SerializedName are matched by Gson to JSON keys of the same name, such as
     * vip_status and avatar_frame.
     */
    private int vip_status;
    private String nickname, avatar, avatar_frame;
    private StudyDress dress;

    /**
     * Reads vip_status, nickname, avatar, dress, then avatar_frame; avatar_frame comes after dress
     * here and in writeToParcel, and moving it on only one side would shift every later read.
     */
    public StudySnapshot(Parcel in) {
        vip_status = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        // The StudyDress class loader lets the Parcel find the nested class when it rebuilds the
        // object; a null dress written earlier comes back as null.
        dress = in.readParcelable(StudyDress.class.getClassLoader());
        avatar_frame = in.readString();
    }

    public static final Creator<StudySnapshot> CREATOR = new Creator<StudySnapshot>() {
        @Override
        public StudySnapshot createFromParcel(Parcel in) {
            return new StudySnapshot(in);
        }

        @Override
        public StudySnapshot[] newArray(int size) {
            return new StudySnapshot[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatar_frame;
    }

    public StudyDress getDress() {
        return dress;
    }

    public String getNickname() {
        return nickname;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors or other special objects are flattened into the Parcel.
        return 0;
    }

    public int getVipStatus() {
        return vip_status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vip_status);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeParcelable(dress, flags);
        dest.writeString(avatar_frame);
    }

    public static class StudyDress implements Parcelable {

        private int user_id, sex;
        @SerializedName("tpl_pet")
        private DressSnapshot petDressSnapshot;
        @SerializedName("tpl_room")
        private DressSnapshot roomDressSnapshot;

        @SerializedName("tpl_girl")
        private DressSnapshot girlDressSnapshot;

        @SerializedName("tpl_man")
        private DressSnapshot boyDressSnapshot;

        @SerializedName("tpl_circle_bg")
        private UserBgDress userBgDress;

        /**
         * Reads user_id, sex, then the pet, room, girl and boy snapshots and the background,
         * matching writeToParcel field by field.
         */
        public StudyDress(Parcel in) {
            user_id = in.readInt();
            sex = in.readInt();
            petDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            roomDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            girlDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            boyDressSnapshot = in.readParcelable(DressSnapshot.class.getClassLoader());
            userBgDress = in.readParcelable(UserBgDress.class.getClassLoader());
        }

        /**
         * Part of the Parcelable contract: the framework uses it to rebuild objects and to
         * allocate typed arrays of them.
         */
        public static final Creator<StudyDress> CREATOR = new Creator<StudyDress>() {
            @Override
            public StudyDress createFromParcel(Parcel in) {
                return new StudyDress(in);
            }

            @Override
            public StudyDress[] newArray(int size) {
                return new StudyDress[size];
            }
        };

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

        public int getSex() {
            return sex;
        }

        public UserBgDress getUserBgDress() {
            return userBgDress;
        }

        public int getUserId() {
            return user_id;
        }

        @Override
        public String toString() {
            return "StudyDress{" +
                    "user_id=" + user_id +
                    "" + sex +
                    ", petDressSnapshot=" + petDressSnapshot +
                    ", roomDressSnapshot=" + roomDressSnapshot +
                    ", girlDressSnapshot=" + girlDressSnapshot +
                    ", boyDressSnapshot=" + boyDressSnapshot +
                    ", userBgDress=" + userBgDress +
                    '}';
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(user_id);
            dest.writeInt(sex);
            dest.writeParcelable(petDressSnapshot, flags);
            dest.writeParcelable(roomDressSnapshot, flags);
            dest.writeParcelable(girlDressSnapshot, flags);
            dest.writeParcelable(boyDressSnapshot, flags);
            dest.writeParcelable(userBgDress, flags);
        }
    }
}

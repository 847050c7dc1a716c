/*
 * Requests the current user's profile, sending no parameters. The reply maps onto Bean, which is
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and CREATOR is how the platform rebuilds a Bean.
 */
package com.peldeno.diandian.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

/**
 * desc   : 请求用户信息
 */
public final class UserInfoApi implements ApiRequest {

    public static final class Bean implements Parcelable {

        /**
         * Typed as Object and left out of the Parcel round trip, so a Bean rebuilt from a Parcel
         * has area null.
         */
        private Object area;
        private String avator;
        private String birthday;
        private int id;
        private String nickname;
        private String sex;
        private String signature;

        /**
         * Reads id, nickname, avator, sex, birthday and signature in exactly the order
         * writeToParcel writes them; reordering either side shifts every later value into the
         * wrong field.
         */
        public Bean(Parcel in) {
            id = in.readInt();
            nickname = in.readString();
            avator = in.readString();
            sex = in.readString();
            birthday = in.readString();
            signature = in.readString();
        }



        public Object getArea() {
            return area;
        }

        public String getAvator() {
            return avator;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getSignature() {
            return signature;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        /**
         * Required by Parcelable; the platform calls createFromParcel to rebuild a Bean and
         * newArray to size typed arrays.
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

        /**
         * 0 says the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * flags is ignored; area is not written, matching the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(nickname);
            dest.writeString(avator);
            dest.writeString(sex);
            dest.writeString(birthday);
            dest.writeString(signature);
        }
    }

    @Override
    public String getApi() {
        return "user/userInfo";
    }
}

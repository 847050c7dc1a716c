/*
 * Describes the request for the user's list of bindings and the parcelable BindInfo record for one
 * entry. getApi names the endpoint, and BindInfo moves each entry between Android components by
 * writing and reading its four fields in one fixed order.
 */
package com.peldeno.diandian.http.api.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import request.ApiRequest;

/**
 * 绑定列表
 */
public class BindListApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/bindList";
    }

    /**
     * One binding entry. The type-only constructor leaves id at 0 and nickname and avatar null.
     */
    public static class BindInfo implements Parcelable {

        private int id;
        private String nickname;
        private int type;
        private String avatar;

        public BindInfo(int type) {
            this.type = type;
        }

        /**
         * Reads the fields in the order writeToParcel writes them: id, nickname, type, avatar.
         * Changing either side alone shifts every later field.
         */
        public BindInfo(Parcel in) {
            id = in.readInt();
            nickname = in.readString();
            type = in.readInt();
            avatar = in.readString();
        }

        public static final Creator<BindInfo> CREATOR = new Creator<BindInfo>() {
            @Override
            public BindInfo createFromParcel(Parcel in) {
                return new BindInfo(in);
            }

            @Override
            public BindInfo[] newArray(int size) {
                return new BindInfo[size];
            }
        };

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public int getType() {
            return type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int i) {
            dest.writeInt(id);
            dest.writeString(nickname);
            dest.writeInt(type);
            dest.writeString(avatar);
        }
    }

}

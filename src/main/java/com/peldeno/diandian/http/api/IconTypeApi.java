/*
 * Fetches icon categories from target/iconTypes. Each category is a Parcelable Bean holding an id
 * and a title, written and read back in that order. Bean declares only the Parcel constructor, so
 * Java code can create one only from a Parcel.
 */
package com.peldeno.diandian.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class IconTypeApi implements ApiRequest {

    @Override
    public String getApi() {
        return "target/iconTypes";
    }

    public static class Bean implements Parcelable{

        private int id;
        private String title;

        /**
         * Reads id, then title, matching writeToParcel. If either side changes order, the int and
         * string reads no longer line up.
         */
        public Bean(Parcel parcel) {
            id = parcel.readInt();
            title = parcel.readString();
        }

        /**
         * Android looks this field up by name to rebuild Beans, so its name and modifiers must
         * stay.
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

        public int getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }
    }
}

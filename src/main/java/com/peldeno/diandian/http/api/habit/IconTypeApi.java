/*
 * Request for the icon-type endpoint, which takes no parameters, plus Bean, an id and title pair
 * that is Parcelable. Bean has no other constructor here besides the one taking a Parcel.
 */
package com.peldeno.diandian.http.api.habit;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class IconTypeApi implements ApiRequest {

    @Override
    public String getApi() {
        return "custom/target/iconType";
    }

    public static class Bean implements Parcelable {
        private int id;
        private String title;

        /**
         * Reads id then title, the same order writeToParcel uses; changing one side without the
         * other shifts every later value read.
         */
        public Bean(Parcel in) {
            id = in.readInt();
            title = in.readString();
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

        public int getId() {
            return id;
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
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
        }
    }

}

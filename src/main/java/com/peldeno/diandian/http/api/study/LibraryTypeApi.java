/*
 * Request for the roomType path carrying an area_id set through a chainable setter, and Bean, a
 * Parcelable id and title pair for one room type.
 */
package com.peldeno.diandian.http.api.study;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

//自习室类型
public class LibraryTypeApi implements ApiRequest {
//    参数	类型	是否必填	说明
//    area_id	int	是	自习区ID

    private int area_id;

    /**
     * Returns this so the area can be set while the request is built.
     */
    public LibraryTypeApi setArea_id(int area_id) {
        this.area_id = area_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/study/roomType";
    }

    /**
     * Bean has a no-arg constructor for creating empty instances and a Parcel constructor; the
     * Parcel side reads id then title, the same order writeToParcel writes them.
     */
    public static class Bean implements Parcelable {

        /**
         * id	int 	ID
         * title	string	名称
         */
        private int id;
        private String title;

        public Bean() {
        }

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

        public Bean(Parcel in) {
            id = in.readInt();
            title = in.readString();
        }

        /**
         * Must be public static and named exactly CREATOR; Android uses it to rebuild Bean objects
         * and arrays of them from a Parcel.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here must stay id then title to match the Parcel constructor.
            dest.writeInt(id);
            dest.writeString(title);
        }
    }
}

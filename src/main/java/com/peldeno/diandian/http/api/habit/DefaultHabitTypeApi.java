/*
 * Request for the custom/target/tplType path with no parameters, plus Bean, the parsed reply,
 * whose type_list Gson fills from the JSON key list. Bean is Parcelable, so the category list can
 * be passed between components. Each element is rebuilt through DefaultTargetCategoryBean.CREATOR.
 */
package com.peldeno.diandian.http.api.habit;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldeno.diandian.bean.DefaultTargetCategoryBean;

import java.util.List;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class DefaultHabitTypeApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/target/tplType";
    }

    public static class Bean implements Parcelable {
        @SerializedName("list")
        private List<DefaultTargetCategoryBean> type_list;

        /**
         * Lets callers build a Bean from an existing list without parsing.
         */
        public Bean(List<DefaultTargetCategoryBean> type_list) {
            this.type_list = type_list;
        }

        public List<DefaultTargetCategoryBean> getTypeList() {
            return type_list;
        }

        public void setTypeList(List<DefaultTargetCategoryBean> type_list) {
            this.type_list = type_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // A null list is written as length -1, and createTypedArrayList reads it back as null.
            parcel.writeTypedList(this.type_list);
        }

        public Bean(Parcel in) {
            this.type_list = in.createTypedArrayList(DefaultTargetCategoryBean.CREATOR);
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }
}

/*
 * Fetches study focus labels and models the reply. `FocusTypeEntity` holds the label list as one
 * JSON string plus a list of `FocusTypeBean` entries. `FocusTypeBean` adds client-side selected
 * and edit flags to an id and title. It is `Parcelable`, so instances can be passed between
 * Android components.
 */
package com.peldeno.diandian.http.api.study;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import request.ApiRequest;

public class StudyTagApi implements ApiRequest {

    @Override
    public String getApi() {
        return "custom/study/label";
    }


    /**
     * Reply body: labels arrive as a string, not as a JSON array.
     */
    public static class FocusTypeEntity {
        private String labels;
        private List<FocusTypeBean> list;

        /**
         * Parses the stored string with fastjson on every call. A null or empty string gives a new
         * empty list instead of parsing, so callers never get null for that case. For example, a
         * stored value of ["a","b"] yields a two-element list.
         */
        public List<String> getLabels() {
            if (StringUtils.isEmpty(labels)) return new ArrayList<>();
            return JSON.parseArray(labels, String.class);
        }

        public List<FocusTypeBean> getList() {
            return list;
        }
    }


    /**
     * Carries id, title and the two UI flags through a Parcel.
     */
    public static class FocusTypeBean implements Parcelable {
        private int id;
        private String title;
        private boolean isSelected;
        private boolean isEdit;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public boolean isSelected() {
            return isSelected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The write order is id, title, selected, edit; `FocusTypeBean(Parcel)` must read in
         * exactly this order, or fields shift.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            // A boolean is written as a single byte, 1 or 0.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        }

        public FocusTypeBean() {
        }

        public FocusTypeBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            // Any non-zero byte reads back as true.
            this.isSelected = in.readByte() != 0;
            this.isEdit = in.readByte() != 0;
        }

        /**
         * Android uses this creator to rebuild beans and arrays from a Parcel.
         */
        public static final Creator<FocusTypeBean> CREATOR = new Creator<FocusTypeBean>() {
            @Override
            public FocusTypeBean createFromParcel(Parcel source) {
                return new FocusTypeBean(source);
            }

            @Override
            public FocusTypeBean[] newArray(int size) {
                return new FocusTypeBean[size];
            }
        };

        /**
         * Builds a bean with only a title; id stays 0 and both flags stay false.
         */
        public FocusTypeBean( String title) {
            this.title = title;
        }
    }
}

/*
 * Requests icons of one icon_type from target/icons and models each icon as Bean, a Parcelable
 * holding an id, title, URL and an isSelected flag. writeToParcel and the Parcel constructor must
 * use the same order: id, icon_title, icon_url, then the flag as one byte. CREATOR lets Android
 * rebuild single Beans and arrays of them from a Parcel.
 */
package com.peldeno.diandian.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class IconApi implements ApiRequest {

    /**
     * icon_type stays 0 until setIconType is called; no range is checked.
     */
    private int icon_type;

    @Override
    public String getApi() {
        return "target/icons";
    }

    public IconApi setIconType(int iconType) {
        icon_type = iconType;
        return this;
    }

    public static class Bean implements Parcelable{

        private int id;
        private String icon_title;
        private String icon_url;
        /**
         * Travels in the parcel as a single byte, 1 for true and 0 for false, and any non-zero
         * byte reads back as true.
         */
        private boolean isSelected;

        public Bean() {
        }

        /**
         * Sets only the URL, leaving id at 0, icon_title null and isSelected false.
         */
        public Bean(String iconUrl) {
            icon_url = iconUrl;
        }

        /**
         * Must read in exactly the order writeToParcel writes. Inserting a field on one side only
         * shifts every later read, so for example the title would land in icon_url.
         */
        public Bean(Parcel parcel) {
            id = parcel.readInt();
            icon_title = parcel.readString();
            icon_url = parcel.readString();
            isSelected = parcel.readByte() != 0;
        }

        /**
         * Android finds this field by the name CREATOR when unparcelling, so it must remain
         * public, static and named this way.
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


        public String getIconTitle() {
            return icon_title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getIconUrl() {
            return icon_url;
        }

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIconTitle(String iconTitle) {
            icon_title = iconTitle;
        }

        public void setIconUrl(String iconUrl) {
            icon_url = iconUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(icon_title);
            dest.writeString(icon_url);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}

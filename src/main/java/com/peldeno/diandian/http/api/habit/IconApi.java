/*
 * Builds the request for the icon endpoint, with a chainable type setter, and defines Bean, one
 * icon entry that can move between Android components as a Parcelable. Bean's Parcel constructor
 * reads fields in exactly the order writeToParcel writes them: id, type, title, icon, is_vip, then
 * isSelected as one byte.
 */
package com.peldeno.diandian.http.api.habit;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class IconApi implements ApiRequest {
    private int type;

    /**
     * Returns this so the call can be chained onto the constructor, e.g. new IconApi().setType(2).
     */
    public IconApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/icon";
    }


    public static class Bean implements Parcelable {
        private int id;
        private int type;
        private String title;
        private String icon;

        private int is_vip;
        /**
         * Client-side selection flag with its own getter and setter; it is written into the parcel
         * along with the server fields, so a selection survives passing a Bean through a Parcel.
         */
        private boolean isSelected;

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public Bean() {
        }

        /**
         * Sets only icon; id, type and is_vip stay 0, title stays null and isSelected stays false.
         */
        public Bean(String icon) {
            this.icon = icon;
        }

        public Bean(Parcel in) {
            id = in.readInt();
            type = in.readInt();
            title = in.readString();
            icon = in.readString();
            is_vip = in.readInt();
            // Any nonzero byte reads back as true; writeToParcel only ever writes 1 or 0.
            isSelected = in.readByte() != 0;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(type);
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeInt(is_vip);
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}

/*
 * Fetches colour choices from target/colors and models each one as ColorBean, a Parcelable holding
 * an id, title, colour string, icon URL and an isSelected flag. writeToParcel and the Parcel
 * constructor share one order: id, title, color, icon_url, then the flag as a byte. CREATOR uses
 * that constructor to rebuild beans from a Parcel. The two-argument constructor builds a bean
 * locally from just a colour and an icon URL.
 */
package com.peldeno.diandian.http.api;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class HabitColorApi implements ApiRequest {

    @Override
    public String getApi() {
        return "target/colors";
    }

    public static class ColorBean implements Parcelable {

        private int id;
        private String title;
        private String color;
        private String icon_url;
        private boolean isSelected;

        /**
         * Sets only color and icon_url, leaving id at 0, title null and isSelected false.
         */
        public ColorBean(String color, String iconUrl) {
            this.color = color;
            icon_url = iconUrl;
        }

        /**
         * Reads fields in the same order writeToParcel writes them. A new field must be added at
         * the same position in both places; otherwise every later read shifts, so for example the
         * colour would be read into title.
         */
        public ColorBean(Parcel parcel) {
            id = parcel.readInt();
            title = parcel.readString();
            color = parcel.readString();
            icon_url = parcel.readString();
            isSelected = parcel.readByte() != 0;
        }

        /**
         * Android looks up this public static CREATOR field by name to rebuild beans, so its name
         * and type must stay as they are.
         */
        public static final Creator<ColorBean> CREATOR = new Creator<ColorBean>() {
            @Override
            public ColorBean createFromParcel(Parcel in) {
                return new ColorBean(in);
            }

            @Override
            public ColorBean[] newArray(int size) {
                return new ColorBean[size];
            }
        };

        public String getColor() {
            return color;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled content holds no file descriptors.
            return 0;
        }

        public String getIconUrl() {
            return icon_url;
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

        public void setColor(String color) {
            this.color = color;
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

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(color);
            dest.writeString(icon_url);
            // The flag is written as one byte, 1 or 0. The Parcel constructor maps any non-zero
            // byte back to true.
            dest.writeByte((byte) (isSelected ? 1 : 0));
        }
    }
}

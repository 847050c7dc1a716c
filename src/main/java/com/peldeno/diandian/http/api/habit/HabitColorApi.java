/*
 * Request for the custom/target/bg path with no parameters. It also holds ColorBean, one color
 * choice with an id, a title, color and border color strings, and a selected flag. A ColorBean can
 * be made from two color strings directly or rebuilt from a Parcel.
 */
package com.peldeno.diandian.http.api.habit;

import android.os.Parcel;
import android.os.Parcelable;

import request.ApiRequest;

public class HabitColorApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/target/bg";
    }

    public static class ColorBean implements Parcelable {
        private int id;
        private String title;
        private String color;
        private String border_color;

        /**
         * Selection state, set through setSelected and written to the parcel as one byte.
         */
        private boolean isSelected;

        /**
         * Builds a color from just the two strings, leaving id at 0 and title at null.
         */
        public ColorBean(String color, String border_color) {
            this.color = color;
            this.border_color = border_color;
        }

        public String getBorderColor() {
            return border_color;
        }

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setBorderColor(String border_color) {
            this.border_color = border_color;
        }

        public void setColor(String color) {
            this.color = color;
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
         * The order is id, title, color, border_color, selected, and the Parcel constructor must
         * read in this same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.id);
            parcel.writeString(this.title);
            parcel.writeString(this.color);
            parcel.writeString(this.border_color);
            // true is written as 1 and false as 0, and the reader treats any nonzero byte as true.
            parcel.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        }

        public ColorBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.color = in.readString();
            this.border_color = in.readString();
            this.isSelected = in.readByte() != 0;
        }

        public static final Creator<ColorBean> CREATOR = new Creator<ColorBean>() {
            @Override
            public ColorBean createFromParcel(Parcel source) {
                return new ColorBean(source);
            }

            @Override
            public ColorBean[] newArray(int size) {
                return new ColorBean[size];
            }
        };
    }

}

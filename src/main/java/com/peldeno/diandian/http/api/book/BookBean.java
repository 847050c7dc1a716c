/*
 * Account book record that is both Parcelable and Serializable. The Parcel constructor and
 * writeToParcel move its nine fields in one fixed order, and CREATOR routes unparceling through
 * that constructor. Most fields have getters and setters, while is_vip and is_default can only be
 * read.
 */
package com.peldeno.diandian.http.api.book;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class BookBean implements Parcelable, Serializable {
    private int id;
    private String title;
    private String icon;
    private String currency_code;
    private int start_day;
    private int is_vip;
    private int create_time;
    /**
     * selected is a local flag that has a setter, yet it is parceled with the other fields and so
     * survives a trip through a Parcel.
     */
    private boolean selected;
    private int is_default;

    /**
     * The no-argument constructor leaves every field at its Java default: 0, null or false.
     */
    public BookBean() {

    }


    /**
     * Produces a bean that carries only an id, with all other fields left at their defaults.
     */
    public BookBean(int id) {
        this.id = id;
    }

    public BookBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        icon = in.readString();
        currency_code = in.readString();
        start_day = in.readInt();
        is_vip = in.readInt();
        create_time = in.readInt();
        // A boolean is carried as one byte, so any nonzero byte reads back as true, matching the 1
        // or 0 that writeToParcel writes.
        selected = in.readByte() != 0;
        is_default = in.readInt();
    }

    public static final Creator<BookBean> CREATOR = new Creator<BookBean>() {
        @Override
        public BookBean createFromParcel(Parcel in) {
            return new BookBean(in);
        }

        @Override
        public BookBean[] newArray(int size) {
            return new BookBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }
    public int getIs_default() {
        return is_default;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getStart_day() {
        return start_day;
    }

    public String getTitle() {
        return title;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setStart_day(int start_day) {
        this.start_day = start_day;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The order must match the Parcel constructor exactly: id, title, icon, currency_code,
     * start_day, is_vip, create_time, selected as a byte, then is_default; a mismatch misassigns
     * every later field.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(title);
        parcel.writeString(icon);
        parcel.writeString(currency_code);
        parcel.writeInt(start_day);
        parcel.writeInt(is_vip);
        parcel.writeInt(create_time);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeInt(is_default);
    }
}

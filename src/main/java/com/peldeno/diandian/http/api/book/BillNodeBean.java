/*
 * One bill entry that can pass between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel move the same ten fields, and CREATOR hands createFromParcel to that
 * constructor. Outside parceling, the fields are only read through getters, and BillNewNodeBean
 * totals getCurrency grouped by getStatus.
 */
package com.peldeno.diandian.http.api.book;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BillNodeBean implements Parcelable {
    private int book_id;
    private float currency;
    private int id;
    private String icon;
    private String images;
    private String remark;
    private int status;
    private String title;
    private int type_id;
    private String ymd;

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, ymd, type_id, book_id,
     * status, currency, title, icon, remark, images. Reordering either side alone would assign
     * every later value to the wrong field.
     */
    public BillNodeBean(Parcel in) {
        id = in.readInt();
        ymd = in.readString();
        type_id = in.readInt();
        book_id = in.readInt();
        status = in.readInt();
        currency = in.readFloat();
        title = in.readString();
        icon = in.readString();
        remark = in.readString();
        images = in.readString();
    }

    public static final Creator<BillNodeBean> CREATOR = new Creator<BillNodeBean>() {
        @Override
        public BillNodeBean createFromParcel(Parcel in) {
            return new BillNodeBean(in);
        }

        @Override
        public BillNodeBean[] newArray(int size) {
            return new BillNodeBean[size];
        }
    };

    public int getBookId() {
        return book_id;
    }

    public float getCurrency() {
        return currency;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    /**
     * Returning 0 declares that the parceled form holds no special objects such as file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getImages() {
        return images;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return type_id;
    }

    public String getYmd() {
        return ymd;
    }

    @Override
    public String toString() {
        return "BillNodeBean{" +
                "id=" + id +
                ymd + '\'' +
                ", type_id=" + type_id +
                ", book_id=" + book_id +
                ", status=" + status +
                ", currency=" + currency +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", remark='" + remark + '\'' +
                ", images='" + images;
    }

    /**
     * Any field added to the class must be written here and read back at the same position in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(ymd);
        parcel.writeInt(type_id);
        parcel.writeInt(book_id);
        parcel.writeInt(status);
        parcel.writeFloat(currency);
        parcel.writeString(title);
        parcel.writeString(icon);
        parcel.writeString(remark);
        parcel.writeString(images);
    }
}

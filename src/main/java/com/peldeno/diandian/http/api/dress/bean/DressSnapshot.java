/*
 * Holds a saved outfit: the string spht_img, the list of worn items, and the x and y positions of
 * the person and the pet. Gson fills the annotated fields from the JSON keys named in
 * @SerializedName, and fills spht_img by its field name. It is Parcelable, so writeToParcel and
 * the Parcel constructor must handle the six fields in the same order, because parcel data carries
 * no names.
 */
package com.peldeno.diandian.http.api.dress.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DressSnapshot implements Parcelable {
    private String spht_img;
    @SerializedName("item")
    private List<UserDressBean> userUserDressGoods;
    @SerializedName("people_x")
    private float people_x;
    @SerializedName("people_y")
    private float people_y;
    @SerializedName("pet_x")
    private float pet_x;
    @SerializedName("pet_y")
    private float pet_y;

    public float getPeopleX() {
        return people_x;
    }

    public float getPeopleY() {
        return people_y;
    }

    public float getPetX() {
        return pet_x;
    }

    public float getPetY() {
        return pet_y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSphtImg() {
        return spht_img;
    }

    public List<UserDressBean> getUserUserDressGoods() {
        return userUserDressGoods;
    }

    @Override
    public String toString() {
        return "DressSnapshot{" +
                "spht_img='" + spht_img + '\'' +
                ", userUserDressGoods=" + userUserDressGoods +
                ", people_x=" + people_x +
                ", people_y=" + people_y +
                ", pet_x=" + pet_x +
                ", pet_y=" + pet_y +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(spht_img);
        // writeTypedList writes the length and then each element. A null list is written as length
        // -1, and createTypedArrayList below turns that back into null.
        parcel.writeTypedList(userUserDressGoods);
        parcel.writeFloat(people_x);
        parcel.writeFloat(people_y);
        parcel.writeFloat(pet_x);
        parcel.writeFloat(pet_y);
    }

    /**
     * Reads in exactly the order written, so a field added or moved on only one side shifts every
     * later read.
     */
    public DressSnapshot(Parcel in) {
        spht_img = in.readString();
        userUserDressGoods = in.createTypedArrayList(UserDressBean.CREATOR);
        people_x = in.readFloat();
        people_y = in.readFloat();
        pet_x = in.readFloat();
        pet_y = in.readFloat();
    }

    public static final Creator<DressSnapshot> CREATOR = new Creator<DressSnapshot>() {
        @Override
        public DressSnapshot createFromParcel(Parcel in) {
            return new DressSnapshot(in);
        }

        @Override
        public DressSnapshot[] newArray(int size) {
            return new DressSnapshot[size];
        }
    };

}

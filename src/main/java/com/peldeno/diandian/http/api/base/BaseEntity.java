/*
 * Generic wrapper around a list of T items, read through getList and printed by toString; it
 * implements Parcelable, with a static CREATOR that builds instances through the Parcel
 * constructor.
 */
package com.peldeno.diandian.http.api.base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

public class BaseEntity<T> implements Parcelable {
    private List<T> list;

    public BaseEntity(Parcel in) {
    }

    /**
     * CREATOR is the Parcelable factory: createFromParcel delegates to the Parcel constructor, and
     * newArray allocates an array of the requested size.
     */
    public static final Creator<BaseEntity> CREATOR = new Creator<BaseEntity>() {
        @Override
        public BaseEntity createFromParcel(Parcel in) {
            return new BaseEntity(in);
        }

        @Override
        public BaseEntity[] newArray(int size) {
            return new BaseEntity[size];
        }
    };

    public List<T> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "list=" + list +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
    }
}

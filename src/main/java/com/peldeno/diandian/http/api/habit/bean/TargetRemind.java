/*
 * Holds one reminder's date string and makes it Parcelable, so TargetBean can carry a list of
 * reminders through writeTypedList and createTypedArrayList. The no-argument constructor lets a
 * reminder be built empty and then filled through setDate. The Parcel constructor reads back the
 * single string that writeToParcel writes.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TargetRemind implements Parcelable {
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "TargetRemind{" +
                "date='" + date +
                "";
    }

    public TargetRemind(Parcel in) {
        date = in.readString();
    }

    public TargetRemind() {
    }

    public static final Creator<TargetRemind> CREATOR = new Creator<TargetRemind>() {
        @Override
        public TargetRemind createFromParcel(Parcel in) {
            return new TargetRemind(in);
        }

        @Override
        public TargetRemind[] newArray(int size) {
            return new TargetRemind[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(date);
    }
}

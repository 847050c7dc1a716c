/*
 * Per-day state of a target, keyed by the ymd string, with counts and status codes held as plain
 * ints and carried between Android components through a Parcel. The Parcel constructor and
 * writeToParcel handle the same ten fields in the same order, one string followed by nine ints,
 * and CREATOR sends every incoming parcel to that constructor. Only clock_num, clock_status and
 * is_sign have setters. Within this class, the other fields are set only by the Parcel
 * constructor.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TargetSnapshot implements Parcelable {
    /**
     * Parcelable needs this public static field named CREATOR; Android finds it by that name when
     * it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<TargetSnapshot> CREATOR = new Parcelable.Creator<TargetSnapshot>() {
        @Override
        public TargetSnapshot createFromParcel(Parcel in) {
            return new TargetSnapshot(in);
        }

        @Override
        public TargetSnapshot[] newArray(int size) {
            // The array is only sized here, so every element starts as null.
            return new TargetSnapshot[size];
        }
    };

    private String ymd;
    private int on_clock_num;
    private int clock_num;
    private int on_period_sign_num;
    private int period_sign_num;
    private int cts_num;
    private int is_sign;
    private int clock_status;
    private int day_status;
    private int sign_num;

    /**
     * Leaves ymd null and every int at 0.
     */
    public TargetSnapshot() {
    }

    /**
     * Must read the fields in exactly the order writeToParcel writes them. A Parcel has no field
     * names, so swapping two reads would silently give clock_num the value of on_clock_num, for
     * example.
     */
    public TargetSnapshot(Parcel in) {
        ymd = in.readString();
        on_clock_num = in.readInt();
        clock_num = in.readInt();
        on_period_sign_num = in.readInt();
        period_sign_num = in.readInt();
        cts_num = in.readInt();
        is_sign = in.readInt();
        clock_status = in.readInt();
        day_status = in.readInt();
        sign_num = in.readInt();
    }

    public int getClockNum() {
        return clock_num;
    }

    public int getClockStatus() {
        return clock_status;
    }

    public int getCtsNum() {
        return cts_num;
    }

    public int getDayStatus() {
        return day_status;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getIsSign() {
        return is_sign;
    }

    public int getOnClockNum() {
        return on_clock_num;
    }

    public int getOnPeriodSignNum() {
        return on_period_sign_num;
    }

    public int getPeriodSignNum() {
        return period_sign_num;
    }

    public int getSignNum() {
        return sign_num;
    }

    public String getYmd() {
        return ymd;
    }

    public void setClockNum(int clock_num) {
        this.clock_num = clock_num;
    }

    public void setClockStatus(int clock_status) {
        this.clock_status = clock_status;
    }

    public void setIsSign(int is_sign) {
        this.is_sign = is_sign;
    }

    @Override
    public String toString() {
        return "TargetSnapshot{" +
                "ymd='" + ymd + '\'' +
                ", on_clock_num=" + on_clock_num +
                ", clock_num=" + clock_num +
                ", on_period_sign_num=" + on_period_sign_num +
                ", period_sign_num=" + period_sign_num +
                "" + cts_num +
                ", is_sign=" + is_sign +
                ", clock_status=" + clock_status +
                ", day_status=" + day_status +
                ", sign_num=" + sign_num +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(ymd);
        dest.writeInt(on_clock_num);
        dest.writeInt(clock_num);
        dest.writeInt(on_period_sign_num);
        dest.writeInt(period_sign_num);
        dest.writeInt(cts_num);
        dest.writeInt(is_sign);
        dest.writeInt(clock_status);
        dest.writeInt(day_status);
        dest.writeInt(sign_num);
    }
}

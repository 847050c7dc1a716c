/*
 * Sign counters for a target, held as seven ints and moved through a Parcel in one fixed order.
 * There is no no-arg constructor, so within this class an instance comes only from a Parcel. After
 * that, only sign_num can change, through its setter. getTotalCount exposes total_num under a
 * different name.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TargetStat implements Parcelable {
    /**
     * Android looks up this CREATOR field by name when it unparcels a TargetStat.
     */
    public static final Creator<TargetStat> CREATOR = new Creator<TargetStat>() {
        @Override
        public TargetStat createFromParcel(Parcel in) {
            return new TargetStat(in);
        }

        @Override
        public TargetStat[] newArray(int size) {
            return new TargetStat[size];
        }
    };

    private int on_sign_num;
    private int sign_num;
    private int month_sign_num;
    private int week_sign_num;
    private int year_sign_num;
    private int cts_max_num;
    /** Days the habit was due from its start through today. */
    private int total_num;

    /**
     * Reads the seven ints in the order writeToParcel writes them; a mismatch would shift every
     * later value into the wrong field.
     */
    public TargetStat(Parcel in) {
        on_sign_num = in.readInt();
        sign_num = in.readInt();
        month_sign_num = in.readInt();
        week_sign_num = in.readInt();
        year_sign_num = in.readInt();
        cts_max_num = in.readInt();
        total_num = in.readInt();
    }

    public int getTotalCount() {
        return total_num;
    }

    public int getCtsMaxNum() {
        return cts_max_num;
    }

    public int getMonthSignNum() {
        return month_sign_num;
    }

    public int getOnSignNum() {
        return on_sign_num;
    }

    public int getSignNum() {
        return sign_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getWeekSignNum() {
        return week_sign_num;
    }

    public int getYearSignNum() {
        return year_sign_num;
    }

    public void setSignNum(int sign_num) {
        this.sign_num = sign_num;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(on_sign_num);
        dest.writeInt(sign_num);
        dest.writeInt(month_sign_num);
        dest.writeInt(week_sign_num);
        dest.writeInt(year_sign_num);
        dest.writeInt(cts_max_num);
        dest.writeInt(total_num);
    }
}

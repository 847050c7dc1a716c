/*
 * Holds one target rule: a type code, a day count, a rule date and a start and end ymd range, all
 * read-only through getters. It is Parcelable so TargetBean can write and read a list of rules,
 * and TargetBean sorts rules by getEndYmd to pick the one that ends last. The Parcel constructor
 * reads the five fields in the order writeToParcel writes them.
 */
package com.peldeno.diandian.http.api.habit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class TargetRule implements Parcelable {
    private int rule_type;
    private int rule_day_num;
    private String rule_date;
    private String start_ymd;
    private String end_ymd;

    public String getEndYmd() {
        return end_ymd;
    }

    public String getRuleDate() {
        return rule_date;
    }

    public int getRuleDayNum() {
        return rule_day_num;
    }

    public int getRuleType() {
        return rule_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getStartYmd() {
        return start_ymd;
    }

    @Override
    public String toString() {
        return "TargetRule{" +
                "rule_type=" + rule_type +
                ", rule_day_num=" + rule_day_num +
                ", rule_date='" + rule_date + '\'' +
                ", start_ymd='" + start_ymd +
                "" + end_ymd +
                "";
    }

    /**
     * This is the only constructor, so apart from deserialization each rule comes from a Parcel.
     * The two ints come first, then the three strings.
     */
    public TargetRule(Parcel in) {
        rule_type = in.readInt();
        rule_day_num = in.readInt();
        rule_date = in.readString();
        start_ymd = in.readString();
        end_ymd = in.readString();
    }

    public static final Creator<TargetRule> CREATOR = new Creator<TargetRule>() {
        @Override
        public TargetRule createFromParcel(Parcel in) {
            return new TargetRule(in);
        }

        @Override
        public TargetRule[] newArray(int size) {
            return new TargetRule[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(rule_type);
        dest.writeInt(rule_day_num);
        dest.writeString(rule_date);
        dest.writeString(start_ymd);
        dest.writeString(end_ymd);
    }
}

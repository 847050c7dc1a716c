/*
 * Holds one timetable's settings: title, number of weeks, sections per day, three show flags, a
 * start time and a rule string. It is Parcelable so it can pass between Android components, and
 * the Parcel constructor and writeToParcel must read and write the same fields in the same order.
 * TimeTableCreateApi and TimeTableSetApi copy its getters into requests, and TimeTableAttribute
 * lists integer codes named after the settings.
 */
package com.peldeno.diandian.http.api.timetable;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeTableInfo implements Parcelable {

    private int id;
    private int user_id;
    private String title;
    /**
     * Defaults for a table built with the no-argument constructor: 20 weeks and 12 sections per
     * day.
     */
    private int week_num = 20;
    private int day_section_num = 12;
    private String rule;
    /**
     * Flags kept as ints, 1 by default, and copied unchanged into the create and set requests.
     */
    private int is_show_weekend = 1;
    private int is_show_section = 1;
    private int is_show_all = 1;
    private int start_time = 0;
    /**
     * Not written to or read from the parcel, so a copy rebuilt from a Parcel has attribute 0.
     */
    private int attribute;

    public int getUserId() {
        return user_id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    public int getWeekNum() {
        return week_num;
    }

    public void setWeekNum(int week_num) {
        this.week_num = week_num;
    }

    public int getAttribute() {
        return attribute;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public String getRule() {
        return rule;
    }

    public int getDaySectionNum() {
        return day_section_num;
    }


    public void setDaySectionNum(int day_section_num) {
        this.day_section_num = day_section_num;
    }

    public int getIsShowWeekend() {
        return is_show_weekend;
    }

    public void setIsShowWeekend(int is_show_weekend) {
        this.is_show_weekend = is_show_weekend;
    }

    public int getIsShowSection() {
        return is_show_section;
    }

    public void setIsShowSection(int is_show_section) {
        this.is_show_section = is_show_section;
    }

    public int getIsShowAll() {
        return is_show_all;
    }

    public void setIsShowAll(int is_show_all) {
        this.is_show_all = is_show_all;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public TimeTableInfo() {

    }

    /**
     * Reads ten values in the order writeToParcel writes them: id, user_id, title, week_num,
     * day_section_num, the three flags, rule, start_time; a change on one side must be mirrored on
     * the other or every later field reads the wrong value.
     */
    public TimeTableInfo(Parcel in) {
        id = in.readInt();
        user_id = in.readInt();
        title = in.readString();
        week_num = in.readInt();
        day_section_num = in.readInt();
        is_show_weekend = in.readInt();
        is_show_section = in.readInt();
        is_show_all = in.readInt();
        rule = in.readString();
        start_time = in.readInt();
    }

    /**
     * Integer codes 0 to 5, one per setting: maximum week, maximum course, weekend, course time,
     * all courses and school time.
     */
    public static class TimeTableAttribute {
        public static final int SET_MAX_WEEK = 0;
        public static final int SET_MAX_COURSE = 1;
        public static final int SHOW_WEEKEND = 2;
        public static final int SHOW_COURSE_TIME = 3;
        public static final int SHOW_ALL_COURSE = 4;
        public static final int SHOW_SCHOOL_TIME = 5;

    }

    @Override
    public String toString() {
        return "TimeTableData{" +
                "id=" + id +
                ", user_id=" + user_id +
                ", title='" + title + '\'' +
                ", week_num=" + week_num +
                ", day_section_num=" + day_section_num +
                ", is_show_weekend=" + is_show_weekend +
                ", is_show_section=" + is_show_section +
                ", is_show_all=" + is_show_all +
                '}';
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(user_id);
        parcel.writeString(title);
        parcel.writeInt(week_num);
        parcel.writeInt(day_section_num);
        parcel.writeInt(is_show_weekend);
        parcel.writeInt(is_show_section);
        parcel.writeInt(is_show_all);
        parcel.writeString(rule);
        parcel.writeInt(start_time);

    }

    /**
     * Used by Android parcelling to rebuild instances and arrays; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<TimeTableInfo> CREATOR = new Creator<TimeTableInfo>() {
        @Override
        public TimeTableInfo createFromParcel(Parcel in) {
            return new TimeTableInfo(in);
        }

        @Override
        public TimeTableInfo[] newArray(int size) {
            return new TimeTableInfo[size];
        }
    };

    public int getStartTime() {
        return start_time;
    }

    public void setStartTime(int start_time) {
        this.start_time = start_time;
    }
}

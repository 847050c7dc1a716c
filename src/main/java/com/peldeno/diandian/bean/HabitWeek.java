/*
 * Holds one day in a week strip: a week-day name, a date string, a day number and a selected flag.
 * Only the default constructor exists, so the strings start null, day at 0 and selected false
 * until the setters run.
 */
package com.peldeno.diandian.bean;

public class HabitWeek {

    private String weekName;
    private String date;
    private int day;
    private boolean selected;

    public String getDate() {
        return date;
    }

    public int getDay() {
        return day;
    }

    public String getWeekName() {
        return weekName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }
}

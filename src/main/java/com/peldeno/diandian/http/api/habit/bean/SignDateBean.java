/*
 * Holds one day's sign state for display: a date string, sign, empty and week flags, and a clock
 * status code. Each constructor fills only its own fields and leaves the rest at false, null or 0;
 * for example, new SignDateBean(true) is an empty cell with no date.
 */
package com.peldeno.diandian.http.api.habit.bean;

public class SignDateBean {
    /**
     * These flags are package-private, so classes in this package can read and set them directly
     * without going through the accessors.
     */
    boolean isSign;
    boolean isEmpty;
    boolean isWeek;
    private String date;
    private int clock_status;

    public int getClockStatus() {
        return clock_status;
    }

    public String getDate() {
        return date;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSign() {
        return isSign;
    }

    public boolean isWeek() {
        return isWeek;
    }

    public void setClockStatus(int clock_status) {
        this.clock_status = clock_status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public void setWeek(boolean week) {
        isWeek = week;
    }

    public SignDateBean(boolean isSign, String date) {
        this.isSign = isSign;
        this.date = date;
    }

    public SignDateBean(boolean isSign, boolean isWeek, String date) {
        this.isSign = isSign;
        this.isWeek = isWeek;
        this.date = date;
    }

    public SignDateBean(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public SignDateBean(int clock_status) {
        this.clock_status = clock_status;
    }

}

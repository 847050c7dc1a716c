/*
 * Pairs a day count with a display name and a selected flag for choosing among day options; name
 * and day are fixed at construction.
 */
package com.peldeno.diandian.bean;

public class DayData {
    private String name;
    private int day;
    private boolean selected;

    public DayData(String name, int day) {
        this.name = name;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Debug text of name and day only; the selected flag is left out.
     */
    @Override
    public String toString() {
        return "ContinuedDayData{" +
                "name='" + name + '\'' +
                ", day='" + day +
                "";
    }
}

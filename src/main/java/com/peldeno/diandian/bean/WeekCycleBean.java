/*
 * Holds one weekday's label, its tag and a selected flag, all changeable after construction.
 */
package com.peldeno.diandian.bean;

public class WeekCycleBean {

    private String week; //星期
    private int tag; //星期对应的标记
    private boolean isSelect;

    public WeekCycleBean(String week, int tag, boolean isSelect) {
        this.week = week;
        this.tag = tag;
        this.isSelect = isSelect;
    }

    /**
     * Leaves isSelect false, so the day starts unselected unless setSelect is called.
     */
    public WeekCycleBean(String week, int tag) {
        this.week = week;
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public String getWeek() {
        return week;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Updates this instance in place; no copy is made.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}

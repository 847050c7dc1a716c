/*
 * Holds one selectable row for a list: a row number and title fixed at construction, plus a
 * selected flag that starts false and is the only value that can change.
 */
package com.peldeno.diandian.bean;

public class ArrangementBean {
    private int row;
    private String title;
    private boolean selected;

    public ArrangementBean(int row, String title) {
        this.row = row;
        this.title = title;
    }

    public int getRow() {
        return row;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

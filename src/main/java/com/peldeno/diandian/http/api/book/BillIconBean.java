/*
 * Read-only icon entry with an id, title, icon and type, plus a selected flag that callers toggle
 * with setSelected.
 */
package com.peldeno.diandian.http.api.book;

public class BillIconBean {
    private String icon;
    private int id;
    private String title;
    /**
     * type is held as a String here, unlike the int type that BillIconApi carries.
     */
    private String type;
    private boolean selected;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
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

    public String getType() {
        return type;
    }
}

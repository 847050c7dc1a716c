/*
 * Holds one head frame entry: id, title, icon, an is_vip int, and a selected flag that can be set.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class HeadFrameBean {

    /**
     * Starts as an empty string rather than null, so getIcon returns "" unless a value is
     * assigned.
     */
    private String icon = "";
    private int id;
    private int is_vip;
    private String title;
    private boolean selected;


    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsVip() {
        return is_vip;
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

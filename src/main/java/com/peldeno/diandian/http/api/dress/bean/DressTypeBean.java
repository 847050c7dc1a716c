/*
 * Describes one dress category entry. It holds id, type, model_type, title, icon and sex from the
 * data, plus a selected flag that setSelected changes.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class DressTypeBean {
    private int id;
    private int type;
    private int model_type;
    private String title;
    private String icon;

    private int sex;

    private boolean selected;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getModelType() {
        return model_type;
    }

    public int getSex() {
        return sex;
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

    public int getType() {
        return type;
    }
}

/*
 * Holds one material category with id, type, title and icon, plus a mutable selected flag; the
 * constructor sets only id, type and title, so icon stays null there.
 */
package com.peldeno.diandian.http.api.material;

public class MaterialTypeBean {
    private String icon;
    private String title;
    private int id, type;

    /**
     * Starts false and is the only field with a setter.
     */
    private boolean selected;

    public MaterialTypeBean(int id, int type, String title) {
        this.id = id;
        this.type = type;
        this.title = title;
    }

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

    public int getType() {
        return type;
    }
}

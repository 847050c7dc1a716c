/*
 * Carries one grade's level number, title, icon and icon width and height, read-only once filled.
 */
package com.peldeno.diandian.http.api.circle.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's fields.
 */
public class GradeInfo implements Serializable {

    private int height;
    private String icon;
    private int lv;
    private String title;
    private int width;

    public int getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public int getLv() {
        return lv;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }
}

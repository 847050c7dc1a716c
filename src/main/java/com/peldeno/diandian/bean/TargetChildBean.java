/*
 * Holds one target option (its id, name, icon string, two color strings, a background id and a
 * status) as a Serializable bean whose fields can all be changed through setters.
 */
package com.peldeno.diandian.bean;

import java.io.Serializable;

public class TargetChildBean implements Serializable {
    private int id;

    private String bgColor;

    private String bg_border_color;

    private String targetIcon;

    private String name;

    /**
     * Neither constructor sets bgId or status, so both stay 0 until setBgId or setStatus is
     * called.
     */
    private int bgId;

    private int status;

    /**
     * Leaves bgColor and bg_border_color null; use the five-argument constructor when colors are
     * needed.
     */
    public TargetChildBean(int id, String name, String targetIcon) {
        this.id = id;
        this.name = name;
        this.targetIcon = targetIcon;
    }

    /**
     * Arguments run id, name, bgColor, bg_border_color, targetIcon; the icon comes last, after
     * both colors.
     */
    public TargetChildBean(int id, String name, String bgColor, String bg_border_color , String targetIcon) {
        this.id = id;
        this.name = name;
        this.bgColor = bgColor;
        this.targetIcon = targetIcon;
        this.bg_border_color = bg_border_color;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getBgId() {
        return bgId;
    }

    public String getBg_border_color() {
        return bg_border_color;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetIcon() {
        return targetIcon;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }

    public void setBg_border_color(String bg_border_color) {
        this.bg_border_color = bg_border_color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetIcon(String targetIcon) {
        this.targetIcon = targetIcon;
    }
}

/*
 * One key of a simple calculator keypad: a type code, an icon resource id and a text value, which
 * stays null when the two-argument constructor is used.
 */
package com.peldeno.diandian.bean;

public class EasyCalculatorBean {
    private int type;
    private String value;
    private int icon;

    public EasyCalculatorBean(int type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public EasyCalculatorBean(int type, String value, int icon) {
        this.type = type;
        this.value = value;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getValue() {
        return value;
    }

    public int getType() {
        return type;
    }
}

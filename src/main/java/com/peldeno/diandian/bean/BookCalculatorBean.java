/*
 * One key of a bookkeeping keypad: an int type code, an icon resource id and a text value that
 * setValue can change.
 */
package com.peldeno.diandian.bean;

public class BookCalculatorBean {
    private int type;
    /**
     * Starts as the empty string, so the two-argument constructor never leaves value null; the
     * other constructor and setValue can still set null.
     */
    private String value = "";
    private int icon;

    public BookCalculatorBean(int type, int icon) {
        this.type = type;
        this.icon = icon;
    }

    public BookCalculatorBean(int type, String value, int icon) {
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

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }
}

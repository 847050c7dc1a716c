/*
 * Pairs a ToolType code with an int icon and a display name; all three are set once in the
 * constructor and have no setters.
 */
package com.peldeno.diandian.bean;

public class ToolBean {
    private int type;
    private int icon;
    private String name;

    public ToolBean(int type, int icon, String name) {
        this.type = type;
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Codes 0 to 4 stored in ToolBean.type; the constructor does not check them.
     */
    public static class ToolType {
        public static final int TIMETABLE = 0;
        public static final int TODO = 1;
        public static final int WIDGET = 2;
        public static final int EASY_CALCULATOR = 3;
        public static final int BOOK = 4;
    }
}

/*
 * Integer codes for widget size: ALL 0, then small 1, middle 2, big 3.
 */
package com.peldeno.diandian.bean;

public class WidgetSize {
    /**
     * 小部件尺寸
     */
    public static final int ALL = 0;
    public static final int SMALL = 1;//小尺寸
    public static final int MIDDLE = 2;//中尺寸
    public static final int BIG = 3;//大尺寸
}

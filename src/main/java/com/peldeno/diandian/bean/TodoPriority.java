/*
 * Integer codes 1 to 4 for to-do priority, starting from important_urgent at 1.
 */
package com.peldeno.diandian.bean;

public class TodoPriority {
    public static final int important_urgent = 1;//重要
    public static final int urgent = 2;//紧急
    public static final int important = 3;//重要
    public static final int no_important_urgent = 4;
}

/*
 * Integer codes for a to-do item's state: 1 open, 2 completed.
 */
package com.peldeno.diandian.bean;

public class TodoStatus {
    public static final int TODO = 1;//未完成
    public static final int COMPLETED = 2;//已完成
}

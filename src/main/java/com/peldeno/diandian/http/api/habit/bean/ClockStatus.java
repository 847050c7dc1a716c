/*
 * Int codes for clock status: seven distinct values from 0 to 6, held as constants in a class with
 * no other members.
 */
package com.peldeno.diandian.http.api.habit.bean;

public class ClockStatus {
    public static final int AFTER_TO = 6;
    public static final int BEFORE_SINGED = 5;
    public static final int CROSSED = 1;
    public static final int RESIGN = 4;
    public static final int REST = 0;
    public static final int SIGNED = 3;
    public static final int TO_SIGN = 2;
}

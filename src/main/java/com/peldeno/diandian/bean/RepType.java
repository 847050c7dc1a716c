/*
 * Integer codes for a repeat period: daily, weekly or monthly.
 */
package com.peldeno.diandian.bean;

public class RepType {
    public static final int REP_DAY = 1;
    public static final int REP_WEEK = 2;
    public static final int REP_MONTH = 3;
}

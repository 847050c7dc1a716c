/*
 * Integer codes for a trend's period: 1 week, 2 month, 3 year.
 */
package com.peldeno.diandian.bean;

public class TrendType {
    public static final int WEEK = 1;//周
    public static final int MONTH = 2;//月
    public static final int YEAR = 3;//年
}

/*
 * Integer codes for the period a bill search covers: week, month or year.
 */
package com.peldeno.diandian.bean;

public class BillSearchType {
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int YEAR = 3;
}

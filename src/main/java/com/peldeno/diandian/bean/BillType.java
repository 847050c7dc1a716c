/*
 * Integer codes telling whether a bill entry is income or spending.
 */
package com.peldeno.diandian.bean;

public class BillType {
    public static final int BILL_INCOME = 1;
    public static final int BILL_SPEND = 2;
}

/*
 * Type codes for the keys of a bookkeeping keypad: digits, dot, add, minus, date, delete and
 * complete. The values run 0 to 15 in an order unrelated to the digits, so seven is 0 and one is
 * 10; compare against these names rather than reading a value as the digit it names.
 */
package com.peldeno.diandian.bean;

public class BookCalculatorType {
    public static final int EasyCalculator_seven = 0;
    public static final int EasyCalculator_eight = 1;
    public static final int EasyCalculator_nine = 2;
    public static final int EasyCalculator_date = 3;
    public static final int EasyCalculator_six = 4;
    public static final int EasyCalculator_five = 5;
    public static final int EasyCalculator_four = 6;
    public static final int EasyCalculator_add = 7;
    public static final int EasyCalculator_three = 8;
    public static final int EasyCalculator_two = 9;
    public static final int EasyCalculator_one = 10;
    public static final int EasyCalculator_minus = 11;
    public static final int EasyCalculator_zero = 12;
    public static final int EasyCalculator_dot = 13;
    public static final int EasyCalculator_delete = 14;
    public static final int EasyCalculator_complete = 15;
}

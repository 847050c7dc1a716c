/*
 * Type codes 0 to 18 for the keys of a simple calculator: clear, delete, percent, the four
 * operators, digits, dot and an amount key. The values follow the order clear, delete, percent,
 * division, seven, eight, nine, multi and so on, so a code marks a place in that sequence rather
 * than a digit: seven is 4 and one is 12.
 */
package com.peldeno.diandian.bean;

public class EasyCalculatorType {
    public static final int EasyCalculator_clear = 0;
    public static final int EasyCalculator_delete = 1;
    public static final int EasyCalculator_percent = 2;
    public static final int EasyCalculator_division = 3;
    public static final int EasyCalculator_seven = 4;
    public static final int EasyCalculator_eight = 5;
    public static final int EasyCalculator_nine = 6;
    public static final int EasyCalculator_multi = 7;
    public static final int EasyCalculator_four = 8;
    public static final int EasyCalculator_five = 9;
    public static final int EasyCalculator_six = 10;
    public static final int EasyCalculator_minus = 11;
    public static final int EasyCalculator_one = 12;
    public static final int EasyCalculator_two = 13;
    public static final int EasyCalculator_three = 14;
    public static final int EasyCalculator_add = 15;
    public static final int EasyCalculator_zero = 16;
    public static final int EasyCalculator_dot = 17;
    public static final int EasyCalculator_amount = 18;
}

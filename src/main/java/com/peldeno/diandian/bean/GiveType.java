/*
 * Integer give-type codes: TARGET is 1, STUDY is 2, and USER is set apart at 100.
 */
package com.peldeno.diandian.bean;

public class GiveType {
    public static final int TARGET = 1;
    public static final int STUDY = 2;
    public static final int USER = 100;
}

/*
 * Default float coordinates for the person and pet, each between 0 and 1.
 */
package com.peldeno.diandian.bean;

public class UserPointDefault {
    public static final float default_peopleX = 0.506937F;
    public static final float default_peopleY = 0.577586F;
    public static final float default_petX = 0.33191F;
    public static final float default_petY = 0.68596F;
}

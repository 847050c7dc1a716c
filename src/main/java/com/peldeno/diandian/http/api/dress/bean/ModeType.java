/*
 * Four int mode codes, USER through USER_BG, numbered 1 to 4.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class ModeType {
    public final static int USER = 1;
    public final static int USER_PET = 2;
    public final static int USER_HOUSE = 3;

    public final static int USER_BG = 4;
}

/*
 * Declares two distinct int codes, FOCUS as 1 and FANS as 2.
 */
package com.peldeno.diandian.http.api.circle.bean;

public class FansType {

    public static final int FOCUS = 0x00000001;
    public static final int FANS = 0x00000002;

}

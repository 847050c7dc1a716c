/*
 * Int constants 1, 2 and 3 for sign, cancel sign and re-sign.
 */
package com.peldeno.diandian.http.api.common;

public class SignState {
    public static final int SIGN = 1;
    public static final int CANCEL_SIGN = 2;
    public static final int RESIGN = 3;
}

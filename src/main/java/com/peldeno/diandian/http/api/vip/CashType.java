/*
 * Holds two int code constants: Masonry is 1 and Target is 2.
 */
package com.peldeno.diandian.http.api.vip;

public class CashType {
    public static final int Masonry = 1;
    public static final int Target = 2;
}

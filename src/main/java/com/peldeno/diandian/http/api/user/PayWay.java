/*
 * Integer codes for the two payment methods, 1 and 2.
 */
package com.peldeno.diandian.http.api.user;

public class PayWay {

    /** 支付宝支付 */
    public static final int ALI_PAY = 1;

    /** 微信支付 */
    public static final int WE_PAY = 2;

}

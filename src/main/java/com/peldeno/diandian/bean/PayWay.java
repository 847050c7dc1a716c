/*
 * Integer codes for the two payment methods, 1 and 2, named by the constants.
 */
package com.peldeno.diandian.bean;

public class PayWay {
    /**
     * 支付宝
     */
    public static final int ALI_PAY = 1;
    /**
     * 微信支付
     */
    public static final int WE_PAY = 2;
}

/*
 * Int constants 0 to 4 for free, currency, ad, VIP and old-user unlocks.
 */
package com.peldeno.diandian.http.api.dress;

public class UnlockType {
    public static final int FREE = 0;
    public static final int CURRENCY = 1;
    public static final int AD = 2;
    public static final int VIP = 3;
    public static final int OLD_USER = 4;
}

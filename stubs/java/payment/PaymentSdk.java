// Stand-in for the Alipay / WeChat Pay SDKs (the payment step after order/create): no payment can be made here, so every order comes back unpaid.
package payment;

import android.app.Activity;
import android.util.Log;

public final class PaymentSdk {

    /** The answer of the payment step: unpaid. Only test code sets it to paid. */
    public static boolean paid = false;

    private PaymentSdk() {
    }

    /** Pays an order through payType (1 Alipay, 2 WeChat); returns whether it was paid. */
    public static boolean pay(Activity activity, int payType, String orderNo) {
        Log.d("PaymentSdk", "order " + orderNo + " by pay type " + payType + (paid ? ": paid" : ": unpaid"));
        return paid;
    }
}

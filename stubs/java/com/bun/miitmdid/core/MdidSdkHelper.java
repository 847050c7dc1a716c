// Stand-in for the MSA OAID SDK: the device offers no OAID, so the listener hears "not supported" with no supplier.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IdSupplier;

public final class MdidSdkHelper {

    /** The listener the app passes (a method reference). */
    public interface IIdentifierListener {
        void OnSupport(boolean isSupport, IdSupplier supplier);
    }

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        listener.OnSupport(false, null);
        return 0;
    }
}

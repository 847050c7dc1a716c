// Stand-in for Bugly crash reporting: set-up and caught exceptions are only logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean debug) {
        Log.d("CrashReport", "init " + appId);
    }

    public static void postCatchedException(Throwable e) {
        Log.w("CrashReport", "caught", e);
    }
}

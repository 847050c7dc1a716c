// Stand-in for the Aliyun OSS SDK log switch: when on, OSSClient logs each upload.
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public final class OSSLog {

    private static volatile boolean enabled;

    private OSSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }

    public static void logDebug(String msg) {
        if (enabled) {
            Log.d("OSS", msg);
        }
    }
}

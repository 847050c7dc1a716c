// Stand-in for UMeng's utilities: no channel is known here.
package com.umeng.commonsdk.utils;

import android.content.Context;

public final class UMUtils {

    private UMUtils() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}

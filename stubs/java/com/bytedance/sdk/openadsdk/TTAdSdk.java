// Stand-in for the Pangle (CSJ) ad SDK entry point: init and start succeed; the ad manager it hands out serves no ads but rewarded videos.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class TTAdSdk {

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static volatile boolean initSuccess;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config) {
        Log.d("TTAdSdk", "init appId=" + config.appId);
    }

    /** Reports success on the main looper, after the caller's code that follows the call. */
    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initSuccess = true;
            if (callback != null) {
                callback.success();
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}

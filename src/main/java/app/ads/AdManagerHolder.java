/*
 * Starts the TTAdSdk for the app and records whether the start succeeded. initAds and init build a
 * config, call TTAdSdk.init and then TTAdSdk.start. The start callback writes the outcome into the
 * static initialized flag, which gates later init calls. getAdManager returns the SDK's manager,
 * which other classes use to create ad loaders.
 */
package app.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import log.Logger;

/**
 * 保存广告 sdk 的初始化状态，在需要初始化 sdk 的时候调用
 */
public class AdManagerHolder {
    /**
     * Set only inside the start callbacks, so it reads false until the SDK reports success.
     */
    public static boolean initialized = false;
    public static final String TAG = "TTAdManagerHolder";

    public static void initAds(Context context) {
        AdManagerHolder.init(context);
    }

    public static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .appName("点点时光")
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4, 3, 5, 6)
                .supportMultiProcess(false)
                .build();
    }

    /**
     * 初始化sdk
     */
    public static void init(Context context) {
        // An already started SDK is not initialized again.
        if (!initialized) {
            TTAdSdk.init(context, buildConfig(context));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Logger.d(TAG, "success: " + TTAdSdk.isInitSuccess());
                    initialized = true;
                }

                @Override
                public void fail(int code, String msg) {
                    Logger.d(TAG, "fail:  code = " + code + " msg = " + msg);
                    // Resetting to false lets a later init call try again.
                    initialized = false;
                }
            });
        }
    }


    /**
     * 获取sdk管理器
     */
    public static TTAdManager getAdManager()  {
        return TTAdSdk.getAdManager();
    }
}

// Stand-in for the Toaster library's ToastUtils facade (com.hjq.toast): shows text with android.widget.Toast.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {

    /** The app's toast style object, kept as given. */
    public static Object style;
    private static Application application;
    private static Object config;
    private static boolean debugMode;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application app, Object toastConfig) {
        application = app;
        // The config is stored but never read, so it changes no toast; Toaster applies the given
        // style to each toast it shows.
        config = toastConfig;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0 || application == null) {
            return;
        }
        if (debugMode) {
            Log.d("ToastUtils", text.toString());
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        } else {
            HANDLER.post(() -> Toast.makeText(application, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** Shows a string resource. */
    public static void show(int resId) {
        if (application != null) {
            show(application.getString(resId));
        }
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }
}

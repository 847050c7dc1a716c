// Stand-in for the app's UMeng wrapper module (WeChat/QQ sign-in and share): sign-in reports it is unavailable, share reports cancelled.
package social;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.ShareAction;

public final class ThirdPartyLoginHelper {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThirdPartyLoginHelper() {
    }

    public static void init(Application application) {
        Log.d("ThirdPartyLoginHelper", "init");
    }

    public static void configure(Application application, boolean enabled, boolean debug) {
        Log.d("ThirdPartyLoginHelper", "configure " + enabled);
    }

    /** Sign in by SMS is the way in: the listener's error callback says so, on the main looper. */
    public static void login(Activity activity, ThirdPartyType type, ThirdPartyLogin.AuthListener listener) {
        MAIN.post(() -> listener.onAuthError(type,
                new UnsupportedOperationException("暂不支持第三方登录，请使用手机号登录")));
    }

    /** No share platform here: the listener hears that the share was cancelled, on the main looper. */
    public static void share(Activity activity, ThirdPartyType type, ShareAction action, ThirdPartyListener.Callback listener) {
        Log.d("ThirdPartyLoginHelper", "share to " + type + ": " + action);
        MAIN.post(() -> listener.onCancel(type));
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}

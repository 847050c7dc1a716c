/*
 * Checks whether a Context still belongs to a live screen. An Activity, or a ContextWrapper whose
 * base is an Activity, counts as gone once it is finishing or destroyed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Activity Context 状态工具类
 * */
public class ActivityStateUtils {
    
    public static boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !isActivityGone(activity);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper wrapper = (ContextWrapper) context;
            // Only one wrapper level is unwrapped, so a wrapper around another wrapper falls
            // through to true.
            if (wrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) wrapper.getBaseContext();
                return !isActivityGone(activity);
            }
        }
        // Application contexts and other contexts not backed by an Activity always report alive.
        return true;
    }
    
    
    public static boolean isActivityGone(Activity activity) {
        if (activity == null) return true;
        return activity.isFinishing() || activity.isDestroyed();
    }
    
}

/*
 * Static helpers for dp-to-pixel conversion, page-limit and circular-index arithmetic, and logging
 * gated by one shared static debug flag.
 */
package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

public class AppUtils {
    public static int dpToPx(float nDip) {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        // Adding 0.5 before the int cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5, so
        // 5.
        return (int) (nDip * dm.density + 0.5f);
    }

    // Largest multiple of pageSize that does not exceed 500
    public static int alignLimit(int pageSize) {
        // For example, pageSize 30 gives 500 - 20 = 480.
        return (500 - (500 % pageSize));
    }

    public static int wrapPosition(int position, int limit) {
        // Adding limit first wraps positions down to -limit; a zero limit returns 0 instead of
        // dividing.
        return limit == 0 ? 0 : (position + limit) % limit; // (-1 + 15) % 15 = 14
    }

    public static final String TAG = "BVP";
    public static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void logDebug(String debugMsg) {
        if (debug) {
            logError(TAG, debugMsg);
        }
    }

    public static void logError(String tag, String message) {
        if (debug) {
            Log.e(tag, message);
        }
    }

    public static void setDebug(boolean debug) {
        AppUtils.debug = debug;
    }
}

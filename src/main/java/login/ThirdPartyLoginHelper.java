package login;

import com.tencent.mmkv.MMKV;

/**
 * Holds the device OAID for requests. The OAID that LoginActivity.saveOaid stores is taken up on
 * first use; skipPermissionRequest lets the splash skip its permission step.
 */
public class ThirdPartyLoginHelper {

    public static String oaid;

    public static boolean skipPermissionRequest = false;

    public static String getOaid() {
        if (oaid == null || oaid.isEmpty()) {
            oaid = MMKV.defaultMMKV().getString("OAID", "");
        }
        return oaid;
    }
}

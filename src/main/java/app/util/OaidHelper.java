/*
 * Resolves the OAID and caches it under "OAID" in the MMKV "SETTING" store. fetchOaid tries the
 * cached value first, then ThirdPartyLoginHelper, then an asynchronous UMConfigure lookup.
 * saveOaid stores that lookup's result before notifying the listener.
 */
package app.util;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import login.ThirdPartyLoginHelper;

public class OaidHelper {
    public static void saveOaid(OnGetOaidListener listener, String oaid) {
        MMKV.mmkvWithID("SETTING").encode("OAID", oaid);
        listener.onGetOaid(oaid);
    }

    public static void fetchOaid(Context context,OnGetOaidListener listener) {
        String oaid = MMKV.mmkvWithID("SETTING").decodeString("OAID", "");
        if (!StringUtils.isEmpty(oaid)) {
            listener.onGetOaid(oaid);
            return;
        }
        if (!StringUtils.isEmpty(ThirdPartyLoginHelper.getOaid())) {
            MMKV.mmkvWithID("SETTING").encode("OAID", ThirdPartyLoginHelper.oaid);
            listener.onGetOaid(ThirdPartyLoginHelper.oaid);
            return;
        }
        // The UMConfigure result is stored even when empty, and an empty cached value leads to
        // another lookup on the next call.
        UMConfigure.getOaid(context, s -> saveOaid(listener, s));
    }
}

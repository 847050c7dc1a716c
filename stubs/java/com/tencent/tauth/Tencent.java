// Stand-in for the Tencent QQ open SDK: QQ sign-in is not available, so there is never a QQ result to hand on.
package com.tencent.tauth;

import android.content.Intent;

public final class Tencent {

    private Tencent() {
    }

    /** Returns false: no QQ request was started, so the listener hears nothing. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}

// Stand-in for AgentWeb's WebView compatibility helper: no per-process WebView data directory to set here.
package com.just.agentweb;

import android.content.Context;

public final class AgentWebCompat {

    private AgentWebCompat() {
    }

    public static void setDataDirectorySuffix(Context context) {
    }
}

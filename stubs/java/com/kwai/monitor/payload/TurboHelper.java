// Stand-in for the Kuaishou ad-monitor SDK's channel reader: no channel.
package com.kwai.monitor.payload;

import android.content.Context;

public final class TurboHelper {

    private TurboHelper() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}

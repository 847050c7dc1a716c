// Stand-in for the Pangle (CSJ) constants: the show scene of a full-screen video.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    private TTAdConstant() {
    }

    public enum RitScenes {
        HOME_OPEN_BONUS
    }
}

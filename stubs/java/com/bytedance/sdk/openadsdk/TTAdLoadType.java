// Stand-in for the Pangle (CSJ) request purpose: load now or preload.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}

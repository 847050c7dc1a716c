// Stand-in for the Pangle (CSJ) rewarded video: showing it plays nothing and reports shown, watched to the end, reward verified and closed, on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Each event goes to the listener set at the time it is delivered. */
    public void showRewardVideoAd(Context context) {
        Log.d("TTRewardVideoAd", "show: watched, reward verified");
        TTAdNative.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        TTAdNative.post(() -> {
            if (listener != null) listener.onVideoComplete();
        });
        TTAdNative.post(() -> {
            if (listener != null) listener.onRewardVerify(true, 1, "", 0, "");
        });
        TTAdNative.post(() -> {
            if (listener != null) listener.onRewardArrived(true, 0, new Bundle());
        });
        TTAdNative.post(() -> {
            if (listener != null) listener.onAdClose();
        });
    }
}

/*
 * Receives the result of the rewarded ad load started in EveryDayTaskFragment.loadRewardVideo. It
 * passes the fragment and task type on to RewardInteractionListener and plays the ad as soon as it
 * loads.
 */
package com.peldeno.diandian.ui.fragment.task;

import app.common.Analytics;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.hjq.toast.ToastUtils;

/**
 * 激励视频广告加载监听器
 */
public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    public final EveryDayTaskFragment fragment;
    public final int taskType;

    public RewardVideoLoadListener(EveryDayTaskFragment fragment, int taskType) {
        this.fragment = fragment;
        this.taskType = taskType;
    }

    @Override
    public void onError(int code, String message) {
        // Hides the dialog, tells the user, and records the failure message in analytics under its
        // own event name.
        fragment.hideDialog();
        ToastUtils.show("广告请求失败，请稍后重试");
        Analytics.trackEventWithLabel("video_ad_fail_task", message);
    }

    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        fragment.rewardVideoAd = ad;
        // The interaction listener is attached before showing so no playback callback is missed.
        // The ad then plays at once on the fragment's host activity.
        fragment.rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        fragment.rewardVideoAd.showRewardVideoAd(fragment.getAttachActivity());
    }
}

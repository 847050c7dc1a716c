/*
 * Handles the result of a rewarded-video load started by UnlockThemeDialog.loadRewardVideo,
 * holding the dialog and the goods id for that request. On failure it hides the loading indicator,
 * shows a retry toast and records an analytics event labelled with the error message. On success
 * it attaches a RewardVideoInteractionListener and shows the video at once, so the dialog's
 * rewardVideoAd field is set only during that call.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import app.common.Analytics;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import com.hjq.toast.ToastUtils;

public class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final UnlockThemeDialog dialog;
    public final int goodsId;

    public RewardVideoLoadListener(UnlockThemeDialog dialog, int goodsId) {
        this.dialog = dialog;
        this.goodsId = goodsId;
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        dialog.activity.hideLoading();
        ToastUtils.show("广告请求失败，请稍后重试");
        Analytics.trackEventWithLabel("video_ad_fail_theme",errorMsg);

    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // 设置交互监听器
        dialog.rewardVideoAd = ad;
        // The listener is set before showRewardVideoAd so that playback callbacks reach the code
        // that decides the reward.
        dialog.rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));

        // 展示激励视频
        dialog.rewardVideoAd.showRewardVideoAd(dialog.getContext());

        // 释放引用
        dialog.rewardVideoAd = null;
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {}

    @Override
    public void onRewardVideoCached() {}
}

/*
 * Turns rewarded video playback callbacks into the fragment's reward state. Every callback except
 * the bar click hides the loading dialog that loadRewardVideo showed. Completion or a positive
 * verification sets rewardGranted, and closing the ad checks that flag once to decide the outcome.
 */
package com.peldeno.diandian.ui.fragment.task;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.tencent.mmkv.MMKV;

import log.Logger;

import com.hjq.toast.ToastUtils;

/**
 * 激励视频广告交互监听器
 * <p>
 * 处理广告关闭、播放、奖励校验等交互回调。
 * 通过 {@link RewardVideoLoadListener} 与 Fragment 协作完成奖励发放流程。
 */
public class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Gives access to both the fragment and the task type the ad was loaded for.
     */
    public final RewardVideoLoadListener loadListener;

    public RewardInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onVideoComplete() {
        loadListener.fragment.hideDialog();
        loadListener.fragment.rewardGranted = true;
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdShow() {
        loadListener.fragment.hideDialog();
    }

    @Override
    public void onAdClose() {
        loadListener.fragment.hideDialog();
        // Only a granted reward stamps LastWatchTime, which starts the cooldown checked in
        // loadRewardVideo, and reports the task. A skipped or failed video with no verification
        // ends in the failure toast.
        if (loadListener.fragment.rewardGranted) {
            MMKV.defaultMMKV().putLong("LastWatchTime", System.currentTimeMillis());
            loadListener.fragment.requestFinishTask(loadListener.taskType);
        } else {
            ToastUtils.show("发放奖励失败");
        }
    }

    @Override
    public void onVideoError() {
        loadListener.fragment.hideDialog();
        Logger.tag("激励视频").d("Callback --> rewardVideoAd error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                               int code, String msg) {
        loadListener.fragment.hideDialog();
        // A false verification leaves the flag as it was, so an earlier onVideoComplete still
        // counts.
        if (rewardVerify) {
            loadListener.fragment.rewardGranted = true;
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        loadListener.fragment.hideDialog();
    }

    @Override
    public void onSkippedVideo() {
        loadListener.fragment.hideDialog();
    }
}

/*
 * Turns the playback callbacks of one rewarded video, shown by the unlock dialog, into the
 * dialog's reward result. Every callback except onAdVideoBarClick first hides the host activity's
 * loading indicator. Video completion or a verified reward sets the dialog's shared rewarded flag.
 * On close, that flag decides between posting a ThemeUnlockedEvent and dismissing the dialog, or
 * showing a failure toast.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import event.ThemeUnlockedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Gives access to the dialog and to the goods id captured when this video's load was started.
     */
    public final RewardVideoLoadListener loadListener;
    public RewardVideoInteractionListener(RewardVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }
    @Override
    public void onAdShow() {
        loadListener.dialog.activity.hideLoading();
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
        loadListener.dialog.activity.hideLoading();
        // loadRewardVideo resets rewarded to false before each load, so this reflects only the
        // current video. Closing before completion or a verified reward ends in the failure toast.
        if (loadListener.dialog.rewarded) {
            // goodsId comes from the load listener, so it is fixed at load time. unlockType and
            // rewardCount are read from the dialog at close time, so an updateData call during
            // playback affects them.
            EventBus.getDefault().post(new ThemeUnlockedEvent(loadListener.dialog.unlockType,loadListener.goodsId,loadListener.dialog.rewardCount));

            loadListener.dialog.dismiss();
            ToastUtils.show("设置成功");
        } else {
            ToastUtils.show("发放奖励失败");
        }
    }

    @Override
    public void onVideoComplete() {
        loadListener.dialog.activity.hideLoading();
        // Completion alone is enough to count as rewarded, even without onRewardVerify.
        loadListener.dialog.rewarded = true;
    }

    @Override
    public void onVideoError() {
        loadListener.dialog.activity.hideLoading();
        Log.e("激励视频", "Callback --> rewardVideoAd error");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                               String rewardName, int code, String msg) {
        loadListener.dialog.activity.hideLoading();
        if (rewardVerify) {
            // A false rewardVerify leaves the flag as it was and does not clear it.
            loadListener.dialog.rewarded = true;
        }
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        loadListener.dialog.activity.hideLoading();

    }

    @Override
    public void onSkippedVideo() {
        loadListener.dialog.activity.hideLoading();

    }
}

/*
 * Picks ad slot code ids from the cached server config, falling back to built-in ids, and loads
 * and shows a rewarded video. loadRewardVideo passes true to the callback as a loading signal,
 * resets rewarded and requests an ad. RewardVideoLoadListener shows the ad as soon as it loads and
 * attaches RewardVideoInteractionListener. That listener passes false to the callback on its
 * playback events and sets rewarded on completion or on a verified reward. On close it runs the
 * runnable only if rewarded was set. The rewarded flag is per instance, so one manager serves one
 * load at a time.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.peldeno.diandian.app.AppApplication;
import com.peldeno.diandian.http.api.common.ConfigApi;

import app.common.Analytics;
import app.util.ConfigCache;

import com.hjq.toast.ToastUtils;

import log.Logger;

public class RewardVideoManager {
    public static final String CODE_ID_REWARD = "969913599";
    public static final String CODE_ID_FULL_SCREEN = "969913636";
    public static final String CODE_ID_FEED = "892515728";
    public static final String CODE_ID_BANNER = "949410688";
    public static final String CODE_ID_SPLASH = "949442516";
    /**
     * Holds the same value as CODE_ID_FULL_SCREEN.
     */
    public static final String CODE_ID_EXPRESS = "969913636";

    public boolean rewarded = false;

    public TTRewardVideoAd rewardVideoAd = null;

    /**
     * Reads the config's reward-ad entry and takes the first item's id. For items with ids "A" and
     * "B" it returns "A". A null entry, a null list or an empty list yields CODE_ID_FULL_SCREEN.
     */
    public static String getFullScreenCodeId() {
        ConfigApi.AdData fullScreenAds = ConfigCache.getInstance().getRewardAd();
        if (fullScreenAds == null || fullScreenAds.getItem() == null || fullScreenAds.getItem().isEmpty()) {
            return CODE_ID_FULL_SCREEN;
        }
        return fullScreenAds.getItem().get(0).getId();
    }

    /**
     * Uses the splash-ad entry's first id, falling back to CODE_ID_SPLASH.
     */
    public static String getRewardCodeId() {
        ConfigApi.AdData rewardAd = ConfigCache.getInstance().getSplashAd();
        if (rewardAd == null || rewardAd.getItem() == null || rewardAd.getItem().isEmpty()) {
            return CODE_ID_SPLASH;
        }
        return rewardAd.getItem().get(0).getId();
    }

    /**
     * Uses the feed-ad entry's first id, falling back to CODE_ID_EXPRESS.
     */
    public static String getExpressCodeId() {
        ConfigApi.AdData expressAd = ConfigCache.getInstance().getFeedAd();
        if (expressAd == null || expressAd.getItem() == null || expressAd.getItem().isEmpty()) {
            return CODE_ID_EXPRESS;
        }
        return expressAd.getItem().get(0).getId();
    }

    /**
     * Uses the interstitial-ad entry's first id, falling back to CODE_ID_REWARD. loadRewardVideo
     * takes its slot id from here.
     */
    public static String getRewardFallbackCodeId() {
        ConfigApi.AdData interstitialAd = ConfigCache.getInstance().getInterstitialAd();
        if (interstitialAd == null || interstitialAd.getItem() == null || interstitialAd.getItem().isEmpty()) {
            return CODE_ID_REWARD;
        }
        return interstitialAd.getItem().get(0).getId();
    }

    /**
     * Uses the banner-ad entry's first id, falling back to CODE_ID_FEED.
     */
    public static String getFeedCodeId() {
        ConfigApi.AdData feedAd = ConfigCache.getInstance().getBannerAd();
        if (feedAd == null || feedAd.getItem() == null || feedAd.getItem().isEmpty()) {
            return CODE_ID_FEED;
        }
        return feedAd.getItem().get(0).getId();
    }

    /**
     * The callback receives true once here to mark loading. The listeners below pass it false as
     * later events arrive.
     */
    public void loadRewardVideo(Activity activity, Utils.Consumer<Boolean> callback, Runnable runnable) {
        if (callback != null) {
            callback.accept(true);
        }
        // Cleared so that a reward from an earlier video does not count for this one.
        rewarded = false;

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AppApplication.getInstance());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getRewardFallbackCodeId())
                .setAdCount(3)
                .setExpressViewAcceptedSize(1080, 1920)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this, callback, runnable, activity));
    }

    /**
     * Static nested class, so it reaches the manager only through the reference it is given.
     */
    private static class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

        private final RewardVideoManager manager;
        private final Utils.Consumer<Boolean> callback;
        private final Runnable runnable;
        private final Activity activity;

        public RewardVideoLoadListener(RewardVideoManager manager, Utils.Consumer<Boolean> callback, Runnable runnable, Activity activity) {
            this.manager = manager;
            this.callback = callback;
            this.runnable = runnable;
            this.activity = activity;
        }

        @Override
        public void onError(int code, String message) {
            if (callback != null) {
                callback.accept(false);
            }
            ToastUtils.show("广告请求失败，请稍后重试");
            // 点卡激励视频广告加载失败
            Analytics.trackEventWithLabel("video_ad_fail_post_card", message);
        }

        @Override
        public void onRewardVideoCached() {}

        //视频广告的素材加载完毕
        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // Shows the ad as soon as its material loads, without waiting for the cache callback.
            // The manager's field is non-null only during these lines.
            manager.rewardVideoAd = ad;
            manager.rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
            manager.rewardVideoAd.showRewardVideoAd(activity);
            manager.rewardVideoAd = null;
        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            //视频缓存完毕
        }

        /**
         * Each playback event passes false to the callback, so any of them ends the loading state.
         */
        private static class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
            private final RewardVideoLoadListener loadListener;

            public RewardVideoInteractionListener(RewardVideoLoadListener loadListener) {
                this.loadListener = loadListener;
            }

            @Override
            public void onAdShow() {
                //广告显示
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                //广告点击
            }

            @Override
            public void onAdClose() {
                //广告关闭
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
                //判断是否验证成功，成功才响应回调
                if (loadListener.manager.rewarded) {
                    if (loadListener.runnable != null) {
                        loadListener.runnable.run();
                    }
                } else {
                    // 激励视频广告看完后，未发放奖励
                    ToastUtils.show("发放奖励失败");
                }
            }

            @Override
            public void onVideoComplete() {
                //视频广告播放完毕
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
                // Finishing the video counts as a reward even without server verification.
                loadListener.manager.rewarded = true;
            }

            @Override
            public void onVideoError() {
                //视频广告播放出错
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
                Logger.tag("激励视频").d("Callback --> rewardVideoAd error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
                // A false verification does not clear the flag, so a video already completed still
                // counts.
                if (rewardVerify) {
                    loadListener.manager.rewarded = true;
                }
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (loadListener.callback != null) {
                    loadListener.callback.accept(false);
                }
            }
        }
    }
}

/*
 * A shared singleton that loads one full-screen video ad and plays it once the video is cached.
 * Callers chain setCodeId and setCallback, then call loadAd, which reports onStart and requests
 * the ad. The load callbacks store the ad through cacheAd, which attaches a
 * FullScreenInteractionListener bound to the current callback. When the video is cached, the
 * stored ad is shown and the reference dropped. Closing the ad reports onFailed and clears the
 * stored ad.
 */
package app.ads;

import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.hjq.base.BaseActivity;

import com.hjq.toast.ToastUtils;

import log.Logger;

public class AdSlotManager {
    public static final String TAG = "AdSlotManager";
    // 默认全屏视频代码位ID
    public static final String DEFAULT_CODE_ID = "952040012";

    /**
     * Created eagerly, so codeId, callback and the stored ad are shared by every caller of
     * getInstance.
     */
    public static final AdSlotManager INSTANCE = new AdSlotManager();

    public static AdSlotManager getInstance() {
        return INSTANCE;
    }

    /**
     * While this is non-null, cacheAd ignores newly loaded ads.
     */
    public TTFullScreenVideoAd fullScreenVideoAd = null;

    public AdSlotLoadCallback callback;
    public String codeId = "";

    /**
     * Keeps only the first ad handed in, because both load callbacks below call this for the same
     * request.
     */
    public void cacheAd(TTFullScreenVideoAd fullScreenVideoAd) {
        if (this.fullScreenVideoAd != null) return;

        this.fullScreenVideoAd = fullScreenVideoAd;
        // The listener captures the callback as it is now, so a later setCallback does not reach
        // an ad that is already cached.
        this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(callback));
    }

    public void clear() {
        if (fullScreenVideoAd == null) return;
        fullScreenVideoAd = null;
    }

    public AdSlotManager setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public AdSlotManager setCallback(AdSlotLoadCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The activity supplies the application context for the loader and is also the screen the ad
     * is shown on.
     */
    public void loadAd(BaseActivity activity) {
        if (callback != null) {
            callback.onStart();
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext());
        // Falls back to DEFAULT_CODE_ID when the StringUtils.isEmpty check on codeId holds.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(StringUtils.isEmpty(codeId) ? DEFAULT_CODE_ID : codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(1080, 1920)
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFailed();
                }
                ToastUtils.show(message);
            }

            //视频资源缓存到本地后显示视频广告
            @Override
            public void onFullScreenVideoCached() {
                // Relies on onFullScreenVideoAdLoad having stored the ad first. Nulling it
                // afterwards lets the next loadAd cache a fresh ad.
                fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.HOME_OPEN_BONUS, "scenes");
                fullScreenVideoAd = null;
            }

            //视频广告的素材加载完毕
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                cacheAd(ad);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                cacheAd(ad);
            }
        });
    }

    public interface AdSlotLoadCallback {
        void onStart();
        void onFailed();
    }

    public class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

        public final AdSlotLoadCallback callback;
        public FullScreenInteractionListener(AdSlotLoadCallback callback) {
            this.callback = callback;
        }

        /**
         * The callback interface has no close event, so a closed ad is reported through onFailed.
         */
        public final void notifyClosed() {
            if (callback != null) {
                callback.onFailed();
            }
            // Releases the outer instance's stored ad so the next load can cache again.
            AdSlotManager.this.clear();
        }

        @Override
        public void onAdShow() {
            Logger.d(TAG, "Callback --> FullVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Logger.d(TAG, "Callback --> FullVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Logger.d(TAG, "Callback --> FullVideoAd close");
            notifyClosed();
        }

        @Override
        public void onVideoComplete() {
            Logger.d(TAG, "Callback --> FullVideoAd complete");
        }

        @Override
        public void onSkippedVideo() {
            Logger.d(TAG, "Callback --> FullVideoAd skipped");
        }
    }
}

/*
 * Popup that offers one way to unlock a dress background, chosen by the dress's unlock type, and
 * reports a successful unlock through OnUnlockListener. The constructor fills the image and
 * labels, wires the four click listeners and, for non-VIP users, requests a banner ad whose
 * rendered view is placed in the banner container. Watching a rewarded video follows a separate
 * path: loadRewardVideoAd2 loads and shows the video, and the shared rewarded flag decides on
 * close whether the listener is told. The popup also acts as a LifecycleOwner, moving its registry
 * through create, resume, pause and destroy as it is built, shown, dismissed and destroyed.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.util.DateUtils2;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.tencent.mmkv.MMKV;

import com.hjq.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

import app.util.ImageLoader;

import app.ads.RewardVideoManager;

import session.UserSession;

/**
 * Lifecycle events are driven by hand from the popup callbacks, so observers registered against
 * this owner follow the popup rather than the host activity.
 */
public class UnlockDressBgDialog extends BasePopupWindow implements LifecycleOwner {

    /**
     * Created in the field initializer so the constructor can send ON_CREATE right after the
     * content view is set.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    private final AppActivityVB activity;
    /**
     * Wrapper around the banner container; made visible only once a banner renders, and hidden
     * again when the user dislikes the ad.
     */
    private final ShapeLinearLayout adLayout;
    private final FrameLayout bannerContainer;  // 广告容器
    /**
     * Loader used for the banner only; the rewarded video builds its own loader in
     * loadRewardVideoAd2.
     */
    private final TTAdNative adNative;
    private ImageView goodsImage;
    /**
     * Id of the dress currently offered; replaced by updateDress and read whenever an unlock is
     * reported.
     */
    private int dressId;

    private TextView watchAdText;
    private final TextView vipText;
    private TextView unlockText;
    /**
     * May be null; every notification checks it first, so without a listener an unlock is not
     * reported anywhere.
     */
    private OnUnlockListener listener;

    /**
     * Holds the loaded rewarded video only long enough to attach its listener and show it.
     */
    private TTRewardVideoAd rewardVideoAd;

    // 横幅广告
    private TTNativeExpressAd expressAd;

    /**
     * Set when the video completes or the reward is verified, reset at the start of each load, and
     * read when the video is closed.
     */
    private boolean rewarded=false;

    public UnlockDressBgDialog(@NonNull AppActivityVB activity, UserDressBean dressBean) {
        super(activity);
        setContentView(R.layout.dialog_unlock);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        this.activity = activity;

        dressId = dressBean.getId();

        adLayout = findViewById(R.id.flAd);
        // 初始化广告容器
        bannerContainer = findViewById(R.id.vBannerAdContainer);
        adNative = TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());

        goodsImage = findViewById(R.id.imgGoods);
        watchAdText = findViewById(R.id.tvShowVideoAd);
        vipText = findViewById(R.id.tvShowVip);
        unlockText = findViewById(R.id.tvUnlock);

        // 显示解锁信息
        ImageLoader.loadPlain(activity, dressBean.getFile(),goodsImage);
        watchAdText.setText("看激励视频单次配置");
        unlockText.setText(String.format(Locale.getDefault(), "%d个小鱼干解锁", dressBean.getCurrency()));
        // Only one unlock option is shown: type 1 shows the currency button, 2 the watch-ad text,
        // 3 the VIP text, and any other value hides all three. For example, type 2 leaves only the
        // watch-ad text visible.
        int unlock_type=dressBean.getUnlock_type();
        unlockText.setVisibility(unlock_type == 1 ? View.VISIBLE : View.GONE);//小鱼干
        watchAdText.setVisibility(unlock_type == 2 ? View.VISIBLE : View.GONE);//广告
        vipText.setVisibility(unlock_type == 3 ? View.VISIBLE : View.GONE);//VIP
        // VIP users get no banner; for everyone else a 300 by 150 dp banner is requested with the
        // reward code id.
        if (!UserSession.isVipActive()) {
            loadBannerAd(RewardVideoManager.getRewardCodeId(), 300, 150);
        }
        // The go-VIP button is wired regardless of unlock type.
        findViewById(R.id.tvGoVip).setOnClickListener(new VipButtonClickListener(this));

        watchAdText.setOnClickListener(new WatchAdClickListener(this));

        vipText.setOnClickListener(new VipTextClickListener(this));

        unlockText.setOnClickListener(new UnlockClickListener(this));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Only a banner that actually loaded is destroyed; if loading failed or never ran, the
        // field stays null and this is skipped.
        if (null != expressAd) {
            expressAd.destroy();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissal only pauses the lifecycle, since the popup can be shown again and onShowing
        // moves it back to resumed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    /** 绑定广告交互监听 */
    private void bindExpressAd(TTNativeExpressAd ad) {
        // Only render success changes the layout; the click, show and render-fail callbacks just
        // log or do nothing.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // 广告点击
            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.d("onAdShow","type:"+System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.d("ExpressView","render fail:"+(System.currentTimeMillis()));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The wrapper is shown only for a non-null view, while the container is cleared
                // and given the view either way, so a later render replaces the earlier one.
                if(null!=view){
                    adLayout.setVisibility(View.VISIBLE);
                }
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        // Dislike handling is bound together with the interaction listener, before render is
        // called.
        bindDislikeCallback(ad);
    }

    private void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason removes the banner and hides its wrapper, leaving the
                // rest of the dialog unchanged.
                if (null != bannerContainer) {
                    bannerContainer.removeAllViews();
                }
                if (null != adLayout) {
                    adLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /** 加载横幅模板广告 */
    private void loadBannerAd(String slotId, int wDp, int hDp) {
        // Clearing first drops any earlier banner before a new request is made.
        bannerContainer.removeAllViews();
        // Requests one ad at the caller's accepted size in dp.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(wDp, hDp)
                .build();

        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // 加载失败
                bannerContainer.removeAllViews();
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves the container as it was, already cleared above.
                if (ads == null || ads.size() == 0) return;

                // Only the first ad is used, and it is kept so onDestroy can release it.
                expressAd = ads.get(0);
                // 30 * 1000 gives 30,000 ms between rotations.
                expressAd.setSlideIntervalTime(30 * 1000); // 轮播间隔 30 秒
                // Listeners are bound before render so the render result reaches onRenderSuccess.
                bindExpressAd(expressAd);
                expressAd.render();
            }
        });
    }

    /* ===================== 外部接口 ===================== */

    public void updateDress(UserDressBean dressBean) {
        // Refreshes the same views as the constructor, using the same unlock-type rule, but
        // requests no new banner.
        dressId = dressBean.getId();
        unlockText.setText(String.format(Locale.getDefault(), "%d个小鱼干解锁", dressBean.getCurrency()));
        int unlock_type=dressBean.getUnlock_type();
        unlockText.setVisibility(unlock_type == 1 ? View.VISIBLE : View.GONE);
        watchAdText.setVisibility(unlock_type == 2 ? View.VISIBLE : View.GONE);
        vipText.setVisibility(unlock_type == 3 ? View.VISIBLE : View.GONE);
        ImageLoader.loadPlain(activity, dressBean.getFile(),goodsImage);
    }

    public void setListener(OnUnlockListener listener) {
        this.listener = listener;
    }

    /**
     * Package-private so the unlock click listener can read the current id.
     */
    int getDressId() {
        return dressId;
    }

    /* ===================== 激励广告 ===================== */

    public final void loadRewardVideoAd2() {
        // Reads the last watch time in ms, defaulting to 0, and logs the elapsed time in whole
        // seconds; for a time stored 90,000 ms ago, diffTime becomes 90. The result is only logged
        // and does not block loading.
        long last = MMKV.defaultMMKV().getLong("LastWatchTime", 0);
        long diffTime = System.currentTimeMillis() - last;
        diffTime = diffTime / 1000;
        String times = "剩余冷却时间2：" + DateUtils2.formatDuration((int) diffTime, ":");
        LogUtils.d(times);

        // The loading indicator stays up until an ad callback hides it: error, show, close,
        // completion, video error, verify, skip or reward arrival.
        activity.showLoading(true);
        // Reset so a reward earned by an earlier video cannot unlock on this one.
        rewarded=false;
        //开始加载激励视频
        TTAdNative adNative =
                TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());

        // Uses the fallback code id, a 500 by 500 dp accepted size and a real-time load type.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(RewardVideoManager.getRewardFallbackCodeId()) //广告位id
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.LOAD)//标注广告请求用途为实时加载
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // On failure the SDK message is shown as a toast and nothing is unlocked.
            @Override
            public void onError(int code, String message) {
                activity.hideLoading();
                ToastUtils.show(message);
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd p0) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                //广告加载成功

                UnlockDressBgDialog.this.rewardVideoAd = rewardVideoAd;
                // The listener is attached before showing so every playback callback is received.
                UnlockDressBgDialog.this.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        //广告展示
                        activity.hideLoading();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        //广告的下载bar点击回调

                    }

                    @Override
                    public void onAdClose() {
                        //广告关闭
                        activity.hideLoading();
                        // An unlock is reported only if completion or a verified reward set the
                        // flag before the ad was closed; the dialog is not dismissed here.
                        if (rewarded) {
                            if (listener != null) {
                                listener.onUnlock(dressId);
                            }
                        } else {
                            ToastUtils.show("发放奖励失败");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        // Finishing the video counts as earning the reward even without a verify
                        // callback.
                        activity.hideLoading();
                        //视频播放完成
                        rewarded = true;
                    }

                    @Override
                    public void onVideoError() {
                        activity.hideLoading();
                        //视频出错回调
                        Logger.d("激励视频", "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        activity.hideLoading();
                        // 发放奖励

                        if(rewardVerify){
                            rewarded=true;
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        activity.hideLoading();
                        //用户点击了跳过
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        activity.hideLoading();
                        //奖励已经下发

                    }
                });
                // Shown immediately after loading, using the popup's context.
                UnlockDressBgDialog.this.rewardVideoAd.showRewardVideoAd(getContext());
                // The field is not read anywhere else, so clearing it only drops the popup's
                // reference.
                UnlockDressBgDialog.this.rewardVideoAd = null;
            }
        });
    }


    /**
     * Used by the currency button: notifies the listener, if any, with the given id, then closes
     * the popup.
     */
    public final void onUnlockConfirmed(int dressId) {
        if (listener != null) {
            listener.onUnlock(dressId);
        }
        dismiss();
    }

    /**
     * Receives the id of the unlocked dress, from either the currency button or a rewarded video.
     */
    public interface OnUnlockListener {
        void onUnlock(int dressId);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }


    @Override
    public void onShowing() {
        // Each show moves the lifecycle to resumed, which pairs with ON_PAUSE in onDismiss.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

}

/*
 * Shows an unlock dialog for a widget template, offering up to three unlock routes: spending
 * currency, watching a reward video, or going to the VIP screen. The constructor and refreshData
 * size and fill the preview from a WidgetPreviewApi.Bean, choosing the visible buttons from the
 * characters in its unlock type string. The currency route posts through submitUnlock, while the
 * video route loads a reward ad in showRewardVideo and decides on close whether to unlock. Both
 * routes report to the UnlockListener with the unlockType field, "1" for currency and "2" for
 * video. Non-VIP users also get a banner ad loaded into bannerContainer, and the dialog's show,
 * dismiss and destroy callbacks drive its own lifecycle.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.RewardVideoManager;

import app.util.ImageLoader;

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
import com.peldeno.diandian.http.api.UnlockWidgetTempApi;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.tencent.mmkv.MMKV;

import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import log.Logger;

import razerdp.basepopup.BasePopupWindow;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

/**
 * Acts as its own LifecycleOwner so HTTP requests can be tied to the popup rather than the host
 * activity.
 */
public class UnlockWidgetTempDialog extends BasePopupWindow implements LifecycleOwner {

    /**
     * Advanced by the popup callbacks: ON_CREATE in the constructor, ON_RESUME in onShowing,
     * ON_PAUSE in onDismiss and ON_DESTROY in onDestroy.
     */
    public final LifecycleRegistry lifecycleRegistry;
    public ImageView  goodsImage;
    public TextView unlockText;
    public TextView watchVideoText;
    public final TextView vipText;
    public final TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Reset to false at the start of each showRewardVideo call and set by the video callbacks;
     * onAdClose reads it to decide between unlocking and the failure toast.
     */
    public boolean rewarded = false;
    /**
     * Sent to the unlock API and passed to the listener; the coin button sets "1" and a rewarded
     * video close sets "2".
     */
    public String unlockType = "1";
    public UnlockListener listener;
    /**
     * Template id sent by submitUnlock; refreshData replaces it so later unlocks target the new
     * template.
     */
    public int goodsId;


    public TTNativeExpressAd bannerAd;
    public final ShapeLinearLayout adContainer;
    /**
     * Maps a bean's size type to width and height dimension resources for the preview image; a
     * size type with no entry leaves the image's current layout size unchanged.
     */
    public static final Map<Integer, int[]> sizeByType = new HashMap<>();
    static {
        sizeByType.put(1, new int[] { R.dimen.dp_100, R.dimen.dp_100 });
        sizeByType.put(2, new int[] { R.dimen.dp_212, R.dimen.dp_100 });
        sizeByType.put(3, new int[] { R.dimen.dp_140, R.dimen.dp_140 });
    }
    public final FrameLayout bannerContainer;

    public UnlockWidgetTempDialog(@NonNull AppActivityVB activity, WidgetPreviewApi.Bean previewBean) {
        super(activity, 0,0,0);
        lifecycleRegistry = new LifecycleRegistry(this);
        setContentView(R.layout.dialog_unlock);

        // Raised right after the content view exists, so observers see a created owner before the
        // first show.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.activity=activity;
        this.goodsId=previewBean.getId();
        adContainer = findViewById(R.id.flAd);
        bannerContainer = findViewById(R.id.vBannerAdContainer);
        adNative=   TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());
        goodsImage=findViewById(R.id.imgGoods);
        this.watchVideoText = findViewById(R.id.tvShowVideoAd);
         this.vipText=findViewById(R.id.tvShowVip);
        this.unlockText=findViewById(R.id.tvUnlock);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) goodsImage.getLayoutParams();
        // For size type 2 the image becomes dp_212 wide and dp_100 tall, while size type 3 gives a
        // dp_140 square.
        int[] size = sizeByType.get(previewBean.getSizeType());
        if (size != null) {
            layoutParams.width = activity.getResources().getDimensionPixelOffset(size[0]);
            layoutParams.height = activity.getResources().getDimensionPixelOffset(size[1]);
        }

        ImageLoader.loadPlain(activity,previewBean.getPreviewImg(),goodsImage);
        watchVideoText.setText("看激励视频单次配置");
        unlockText.setText(String.format(Locale.getDefault(),"%d个小鱼干解锁",previewBean.getCurrency()));
        // Visibility is decided by substring checks, so an unlock type of "13" shows the coin and
        // VIP buttons and hides the video button.
        unlockText.setVisibility(previewBean.getUnlockType().contains("1")?View.VISIBLE:View.GONE);
        watchVideoText.setVisibility(previewBean.getUnlockType().contains("2")?View.VISIBLE:View.GONE);
        vipText.setVisibility(previewBean.getUnlockType().contains("3")?View.VISIBLE:View.GONE);

        watchVideoText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog closes before the ad loads; the listener call and success
                        // toast arrive later from onAdClose.
                        dismiss();
                        showRewardVideo();
                    }
                });
        // Opens VipActivity directly, without the repeat-click guard that VipClickListener gives
        // vipText.
        findViewById(R.id.tvGoVip).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        getContext().startActivity(new Intent(getContext(), VipActivity.class));
                    }
                });

        vipText.setOnClickListener(new VipClickListener(this));

        unlockText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reset to "1" because an earlier rewarded video may have left "2" in the
                        // field.
                        unlockType="1";
                        submitUnlock(goodsId);
                    }
                });


        // The banner is requested only for non-VIP users, using the reward code id with a 300 by
        // 150 accepted size.
        if(!UserSession.isVipActive()){
            loadBannerAd(RewardVideoManager.getRewardCodeId(), 300, 150);
        }

    }

    public final AppActivityVB activity;

    /**
     * Posts the template id and the current unlockType; the dialog closes whether the request
     * succeeds or fails.
     */
    public final void submitUnlock(int goodsId){
        UnlockWidgetTempApi api = new UnlockWidgetTempApi();
        api.setTplId(goodsId).setUnlockType(unlockType);
        // Passes the dialog as the request's LifecycleOwner.
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(api).request(new HttpCallback2<HttpData<List<Object>>>() {
            @Override
            public void onSucceed(HttpData<List<Object>> result) {
                // On success the listener is told before dismiss and before the toast.
                if(listener!=null){
                    listener.onUnlock(unlockType);
                }
                dismiss();
                ToastUtils.show("解锁成功");
            }

            @Override
            public void onFail(Exception e) {
                // On failure the exception message is shown and the listener is never called.
                ToastUtils.show(e.getMessage());
                dismiss();//关闭弹窗
            }
        });
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ON_DESTROY is raised after the popup's own teardown; the banner ad, if one loaded, is
        // then destroyed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Raising ON_PAUSE on dismiss means a later show moves the lifecycle back to ON_RESUME
        // through onShowing.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    /**
     * Hooks rendering and dislike handling onto a loaded banner; it must run before render() so
     * the success callback can insert the view.
     */
    public final void bindExpressListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Logger.d("onAdShow", "type:" + System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Logger.d("ExpressView", "render fail:" + System.currentTimeMillis());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                if (view != null) {
                    // The outer ad frame is shown only when a rendered view is supplied.
                    adContainer.setVisibility(View.VISIBLE);
                }

                // Clearing first means a re-render replaces the previous banner view instead of
                // stacking a second one.
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }
        });
        bindDislikeCallback(ad);
    }

    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }

                if(adContainer!=null){
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Clears any old banner and requests one express banner at the given accepted size; the result
     * goes through bindExpressListener and render().
     */
    public final void loadBannerAd(String adCodeId, int width, int height) {
        bannerContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder().setCodeId(adCodeId).setAdCount(1).setExpressViewAcceptedSize(width, height).build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求广告失败
            @Override
            public void onError(int code, String message) {
                bannerContainer.removeAllViews();
            }

            //请求广告成功
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null result leaves the container empty, as already cleared at the
                // start of the method.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Kept in a field so onDestroy can release it.
                bannerAd = ads.get(0);
                // 30 * 1000 gives a 30000 ms rotation interval.
                bannerAd.setSlideIntervalTime(30 * 1000);
                bindExpressListener(bannerAd);
                bannerAd.render();
            }
        });
    }

    /**
     * Rebinds the open dialog to another template: id, price text, button visibility, image size
     * and image, while leaving the click listeners in place.
     */
    public void refreshData(WidgetPreviewApi.Bean bean) {
        this.goodsId=bean.getId();
        unlockText.setText(String.format(Locale.getDefault(),"%d个小鱼干解锁",bean.getCurrency()));
        unlockText.setVisibility(bean.getUnlockType().contains("1")?View.VISIBLE:View.GONE);
        watchVideoText.setVisibility(bean.getUnlockType().contains("2")?View.VISIBLE:View.GONE);
        vipText.setVisibility(bean.getUnlockType().contains("3")?View.VISIBLE:View.GONE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) goodsImage.getLayoutParams();
        int[] size = sizeByType.get(bean.getSizeType());
        if (size != null) {
            layoutParams.width = activity.getResources().getDimensionPixelOffset(size[0]);
            layoutParams.height = activity.getResources().getDimensionPixelOffset(size[1]);
        }
        ImageLoader.loadPlain(activity,bean.getPreviewImg(),goodsImage);
    }

   public interface  UnlockListener{
        void onUnlock(String unlockType);
    }

    public  void setListener(UnlockListener listener) {
        this.listener=listener;
    }

    @Override
    public void onShowing() { // 这里相当于 Activity.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Loads and immediately shows one reward video; the unlock happens only in onAdClose, and only
     * when rewarded was set during playback.
     */
    public final void showRewardVideo(){
        long lastWatchTime = MMKV.defaultMMKV().getLong("LastWatchTime", 0L);
        // Seconds since the stored last watch time, with 0 as the default, used only in the debug
        // log line.
        long s = (System.currentTimeMillis() - lastWatchTime)/1000;
        LogUtils.d("剩余冷却时间2："+s);
        // The loading indicator is hidden by the error callback or by whichever ad callback fires
        // first.
        activity.showLoading(true);
        // Cleared so a reward from an earlier video cannot unlock this one.
        rewarded=false;
        // A separate ad loader is created per call, using the fallback reward code id rather than
        // the banner's loader.
        TTAdNative rewardVideoAdListener = TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());
        AdSlot build = new AdSlot.Builder()
                .setCodeId(RewardVideoManager.getRewardFallbackCodeId())
                .setExpressViewAcceptedSize(500f, 500f)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        rewardVideoAdListener.loadRewardVideoAd(build, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                activity.hideLoadingDialog();
                ToastUtils.show(s);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                // Listeners are attached before showRewardVideoAd so no playback callback is
                // missed.
                rewardVideoAd = ad;
                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        activity.hideLoadingDialog();
                    }



                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        activity.hideLoadingDialog();
                        // If neither onVideoComplete nor a verified onRewardVerify set rewarded,
                        // closing the video shows the failure toast and the dialog is left as it
                        // is.
                        if (rewarded) {
                            unlockType="2";
                            if(listener!=null){
                                listener.onUnlock(unlockType);
                            }
                            dismiss();//关闭弹窗
                            ToastUtils.show("解锁成功");
                        }else {
                            ToastUtils.show("发放奖励失败");
                        }
                    }
                    @Override
                    public void onVideoComplete() {
                        activity.hideLoadingDialog();
                        // Finishing playback counts as earning the reward, even without a verify
                        // callback.
                        rewarded = true;
                    }
                    @Override
                    public void onVideoError() {
                        activity.hideLoadingDialog();
                        Logger.d("激励视频", "Callback --> rewardVideoAd error");
                    }
                    @Override
                    public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                        activity.hideLoadingDialog();
                        // Only a verified reward sets the flag; a false verify leaves any earlier
                        // true value from onVideoComplete unchanged.
                        if (b) {
                            rewarded=true;
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean b, int i, Bundle bundle) {
                        activity.hideLoadingDialog();
                    }

                    @Override
                    public void onSkippedVideo() {
                        activity.hideLoadingDialog();
                    }
                });
                //在获取到广告后展示
                rewardVideoAd.showRewardVideoAd(getContext());
                // The field is cleared once the ad is shown; the interaction listener does not
                // read the field, so callbacks still reach this dialog.
                rewardVideoAd = null;
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }
        });

    }
}

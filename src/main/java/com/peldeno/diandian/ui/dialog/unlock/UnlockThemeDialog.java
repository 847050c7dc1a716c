/*
 * Popup that offers three ways to unlock a theme item: watching a rewarded video, unlocking
 * through an API request, or going to the VIP screen. It is its own LifecycleOwner and passes
 * itself to HttpRequest. The constructor wires the buttons and, for non-VIP users, loads a banner
 * express ad into the ad container. goodsId, unlockType and rewardCount are mutable so updateData
 * can reuse one dialog. A successful reward or unlock posts a ThemeUnlockedEvent and dismisses the
 * dialog.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.util.Log;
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
import com.peldeno.diandian.http.api.UnlockBackgroundApi;
import com.peldeno.diandian.http.api.UnlockFigureApi;
import com.peldeno.diandian.http.api.UnlockWeatherApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import event.ThemeUnlockedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

public class UnlockThemeDialog extends BasePopupWindow implements LifecycleOwner  {
    /**
     * Driven only by this class: ON_CREATE in the constructor, ON_RESUME in onShowing, ON_PAUSE in
     * onDismiss, ON_DESTROY in onDestroy. A dialog that is shown again alternates between RESUMED
     * and STARTED.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
    // ====== UI 控件 ======
    public int unlockType;
    /**
     * goodsId, unlockType and rewardCount are read when a button is clicked or a video closes, not
     * when the dialog is built, so updateData changes what later actions report.
     */
    public int goodsId;
    public int rewardCount;
    public String imageUrl;
    public ImageView goodsImage;
    public ShapeLinearLayout adContainerLayout;
    public FrameLayout bannerAdContainer;
    public TextView unlockButton;
    public TextView videoAdButton;

    // ====== 广告相关 ======
    public TTAdNative adLoader;
    /**
     * Holds the most recently loaded banner ad so that onDestroy can release it. It stays null if
     * the banner was never loaded or no ad came back.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Set only inside RewardVideoLoadListener.onRewardVideoAdLoad and cleared right after the
     * video is shown.
     */
    public TTRewardVideoAd rewardVideoAd;

    // ====== 其他状态 ======
    public boolean rewarded = false;
    public AppActivityVB activity;

    /**
     * 构造函数
     * @param activity 宿主 Activity
     * @param imageUrl 图片地址
     */
    public UnlockThemeDialog(@NonNull AppActivityVB activity,int goodsId,
                             String imageUrl,int unlockType,int rewardCount) {
        super(activity);
        // 1. 加载布局
        setContentView(R.layout.dialog_unlock);
        // The lifecycle reaches CREATED as soon as the layout is set. onShowing later moves it to
        // RESUMED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // 2. 保存参数
        this.activity = activity;
        this.rewardCount = rewardCount;
        this.unlockType = unlockType;
        this.goodsId = goodsId;
        this.imageUrl = imageUrl;
        // 3. 初始化控件
        adContainerLayout = findViewById(R.id.flAd);
        bannerAdContainer = findViewById(R.id.vBannerAdContainer);
        adLoader = TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());
        goodsImage = findViewById(R.id.imgGoods);
        videoAdButton = findViewById(R.id.tvShowVideoAd);
        videoAdButton.setVisibility(View.VISIBLE);
        unlockButton = findViewById(R.id.tvUnlock);
        // 4. 设置图片和按钮文字
        ImageLoader.loadPlain(activity, imageUrl, goodsImage);
        videoAdButton.setText("看激励视频单次配置");
        unlockButton.setText("100个小鱼干解锁");
        // 5. 事件绑定
        videoAdButton.setOnClickListener(v -> {
            // The popup is dismissed before loading, so it is gone while the activity's loading
            // indicator and the video are on screen. The current goodsId is captured into the load
            // listener.
            dismiss();
            loadRewardVideo(this.goodsId);
        });
        findViewById(R.id.tvGoVip).setOnClickListener(view -> {
            dismiss();
            getContext().startActivity(new Intent(getContext(), VipActivity.class));
        });
        findViewById(R.id.tvShowVip).setOnClickListener(new ShowVipClickListener(this));
        unlockButton.setOnClickListener(view -> unlockByApi(this.goodsId,this.unlockType));

        // 如果不是VIP 显示banner
        if (!UserSession.isVipActive()) {
            // The banner is requested only for non-VIP users. 300x150 is the accepted express view
            // size passed to the AdSlot.
            loadBannerAd(RewardVideoManager.getRewardCodeId(), 300, 150);

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // expressAd is null for VIP users or when no banner loaded, so destroy runs only when
        // there is something to release.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
    /**
     * 更新商品信息
     */
    public void updateData(int goodsId,
                           String imageUrl,int unlockType,int rewardCount) {

        // Only the item data and the image change; the banner, the rewarded flag and the button
        // texts are kept.
        this.rewardCount = rewardCount;
        this.unlockType = unlockType;
        this.goodsId = goodsId;
        this.imageUrl = imageUrl;
        ImageLoader.loadPlain(activity, imageUrl, goodsImage);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Dismissing pauses the lifecycle rather than destroying it, so the same dialog can be
        // shown again.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }
    @Override
    public void onShowing() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
    /**
     * 绑定 NativeExpressAd 交互回调
     */
    public final void bindExpressAd(final TTNativeExpressAd ad) {
        // Render success places the banner view in the container; the dislike callback below
        // removes it again.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {}

            @Override
            public void onAdShow(View view, int type) {
                Log.e("onAdShow", "type:" + System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + System.currentTimeMillis());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The outer container is revealed only once a view has rendered. The inner
                // container is cleared first, so only one banner view is present at a time.
                if (view!=null) adContainerLayout.setVisibility(View.VISIBLE);
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(view);
            }
        });
        bindDislikeCallback(ad);
    }

    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        // 广告关闭回调
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onShow() {}

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the banner, and GONE collapses the container so
                // it takes no space in the dialog.
                if (bannerAdContainer != null) {
                    bannerAdContainer.removeAllViews();
                }
                if (adContainerLayout != null) {
                    adContainerLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * 加载 Banner 广告
     */
    public final void loadBannerAd(String codeId, int expectWidth, int expectHeight) {
        // Cleared before every request so that a reload never stacks a new banner on an old one.
        bannerAdContainer.removeAllViews();

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expectWidth, expectHeight)
                .build();

        adLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                bannerAdContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves no banner and keeps any earlier expressAd.
                if (ads == null || ads.size() == 0) return;

                expressAd = ads.get(0);
                // The banner carousel advances every 30000 ms, that is, every 30 seconds.
                expressAd.setSlideIntervalTime(30000);
                bindExpressAd(expressAd);
                // render() reports through onRenderSuccess or onRenderFail, which is why the
                // listeners are bound just before it.
                expressAd.render();
            }
        });
    }

    public final void loadRewardVideo(int goodsId) {
        // Loading is shown here and hidden by the load listener's onError or by nearly every
        // playback callback.
        activity.showLoading(true);
        // Reset so a reward from an earlier video cannot count for this one; only
        // RewardVideoInteractionListener sets it back to true.
        rewarded = false;

        // Requests up to three ads with the fallback code id and a 1080x1920 accepted size; only
        // the ad handed to onRewardVideoAdLoad is shown.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(RewardVideoManager.getRewardFallbackCodeId())
                .setExpressViewAcceptedSize(1080, 1920)
                .setAdCount(3)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        // A new TTAdNative is created for each request instead of reusing adLoader.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this,goodsId));
    }
    public final void unlockByApi(int goodsType,int goodsId) {
        UnlockWeatherApi unlockWeatherApi = new UnlockWeatherApi();
        UnlockFigureApi unlockFigureApi = new UnlockFigureApi();
        UnlockBackgroundApi unlockBackgroundApi = new UnlockBackgroundApi();

        // Values 2, 0 and 1 of the first argument each pick an unlock endpoint. Any other value
        // sends no request and leaves the dialog open.
        if (goodsType == 2) {
            unlockWeatherApi.setGoodsId(goodsId);
            // The dialog itself is passed to HttpRequest as its lifecycle owner.
            new HttpRequest(UnlockThemeDialog.this).api(unlockWeatherApi).request(new HttpCallback2<HttpData<List<Object>>>() {
                @Override
                public void onSucceed(HttpData<List<Object>> data) {
                    // The event carries the two parameters in this order plus the current
                    // rewardCount field.
                    EventBus.getDefault().post(new ThemeUnlockedEvent(goodsId,goodsType,rewardCount));
                    dismiss();
                    ToastUtils.show("解锁成功");
                }
                @Override
                public void onFail(Exception e){
                    // A failed request shows the exception's message and still closes the dialog.
                    ToastUtils.show( e.getMessage());
                    dismiss();
                }
            });
        }else if(goodsType == 0) {
            unlockFigureApi.setGoodsId(goodsId);
            new HttpRequest(UnlockThemeDialog.this).api(unlockFigureApi).request(new HttpCallback2<HttpData<List<Object>>>() {
                @Override
                public void onSucceed(HttpData<List<Object>> data) {
                    EventBus.getDefault().post(new ThemeUnlockedEvent(goodsId,goodsType,rewardCount));
                    dismiss();
                    ToastUtils.show("解锁成功");
                    dismiss();
                }
                @Override
                public void onFail(Exception e){
                    ToastUtils.show( e.getMessage());
                    dismiss();
                }
            });
        }else if(goodsType == 1) {
            unlockBackgroundApi.setGoodsId(goodsId);
            new HttpRequest(UnlockThemeDialog.this).api(unlockBackgroundApi).request(new HttpCallback2<HttpData<List<Object>>>() {
                @Override
                public void onSucceed(HttpData<List<Object>> data) {
                    // This branch dismisses and shows the toast before posting the event, while
                    // the other branches post first.
                    dismiss();
                    ToastUtils.show("解锁成功");
                    EventBus.getDefault().post(new ThemeUnlockedEvent(goodsId,goodsType,rewardCount));
                }
                @Override
                public void onFail(Exception e){
                    ToastUtils.show( e.getMessage());
                    dismiss();
                }
            });
        }
    }
}

/*
 * Shows a popup that offers three ways to reach a postcard: watch a rewarded video for a single
 * view, unlock it through a server request, or open the VIP screen. The constructor inflates the
 * layout and wires the buttons. For users without an active VIP it also loads one banner express
 * ad, and loadBannerAd, bindExpressAd and bindDislikeCallback chain together so the rendered view
 * is swapped into bannerAdContainer and hidden again on dislike. The popup is its own
 * LifecycleOwner and is passed to HttpRequest for the unlock call. On the video path, the rewarded
 * flag is set by completion or verification callbacks and read when the ad closes.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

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
import com.peldeno.diandian.http.api.UnlockPostCardApi;
import com.peldeno.diandian.http.api.postcard.AllPostCardApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.PostCardDetailActivity2;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import event.RefreshEvent;
import event.UnlockSuccessEvent;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.util.ImageLoader;

import app.ads.RewardVideoManager;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

import app.common.Analytics;
import annotation.SingleClick;
import com.hjq.toast.ToastUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Acts as a LifecycleOwner by exposing lifecycleRegistry through getLifecycle(), so the popup
 * itself can be handed to APIs that take an owner, as unlockPostCard does with HttpRequest.
 */
public class UnlockPostCardDialog extends BasePopupWindow implements LifecycleOwner {



    /**
     * Reaches CREATED in the constructor, RESUMED in onShowing() and DESTROYED in onDestroy().
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Reset to false at the start of each loadAndShowRewardVideo call. It becomes true from
     * onVideoComplete or from onRewardVerify with a true flag, and onAdClose reads it. Either
     * callback is enough, so a fully played video counts even if verification reports false.
     */
    public boolean rewarded = false;

    /**
     * Holds the first banner ad from the last non-empty load; onDestroy destroys it and clears the
     * reference.
     */
    public TTNativeExpressAd expressAd;



    public TextView showVideoAdButton;

    public TextView unlockButton;


    /** 广告容器 */
    public ShapeLinearLayout adContainer;



    /**
     * 横幅广告视图容器
     */
    public FrameLayout bannerAdContainer;

    /**
     * Holds a loaded reward ad only between its load callback and showRewardVideoAd. It is nulled
     * right after showing, so onDestroy normally finds it already null.
     */
    public TTRewardVideoAd rewardVideoAd;

    /**
     * Created once in the constructor and used only for banner requests; the reward video path
     * builds a fresh TTAdNative on every call instead.
     */
    public TTAdNative adLoader;


    /**
     * The host screen. It supplies the loading indicator, is the context for showing the reward
     * video, and is the starting point for the detail screen once a reward is earned.
     */
    public AppActivityVB activity;

    /**
     * The postcard this popup is for: its image URL fills goodsImage, its id goes to the unlock
     * request, and the whole object is passed to PostCardDetailActivity2 after a reward.
     */
    public AllPostCardApi.Bean card;

    public ImageView goodsImage;


    public UnlockPostCardDialog(@NonNull AppActivityVB context, AllPostCardApi.Bean card) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_unlock);

        // Moved to CREATED only after the content view is set and before any listener is attached,
        // so observers added later see at least CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        activity = context;
        adContainer = this.findViewById(R.id.flAd);
        bannerAdContainer = (FrameLayout) this.findViewById(R.id.vBannerAdContainer);

        adLoader = TTAdSdk.getAdManager().createAdNative(getContext().getApplicationContext());

        this.card = card;

        goodsImage = this.findViewById(R.id.imgGoods);

        showVideoAdButton = this.findViewById(R.id.tvShowVideoAd);
        // Forced visible here whatever the layout default is, since every popup offers the video
        // option.
        showVideoAdButton.setVisibility(View.VISIBLE);

        unlockButton =this.findViewById(R.id.tvUnlock);

        ImageLoader.loadPlain(context,card.getCard_url(),goodsImage);

        showVideoAdButton.setText("看激励视频单次查看");
        unlockButton.setText("100个小鱼干解锁");

        showVideoAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the load starts. From here on, the video callbacks only
                // touch activity, card and the rewarded flag, not the popup's views.
                dismiss();
                loadAndShowRewardVideo();
            }
        });
        // tvShowVip and tvGoVip both dismiss and open VipActivity. Only the tvShowVip path goes
        // through VipClickListener and its @SingleClick annotation.
        this.findViewById(R.id.tvShowVip).setOnClickListener(new VipClickListener(this));
        this.findViewById(R.id.tvGoVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
            }
        });

        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open while the request runs, and both outcomes of unlockPostCard
                // dismiss it.
                unlockPostCard(card.getId());
            }
        });
        // Banner ads are requested only when UserSession reports no active VIP, using the code id
        // from RewardVideoManager.getRewardCodeId() and an accepted size of 300 by 150.
        if(!UserSession.isVipActive())
            loadBannerAd(RewardVideoManager.getRewardCodeId(),300,150);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registry moves to DESTROYED after the superclass teardown. The ad references are
        // then released, and only expressAd gets an explicit destroy() call.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        if (bannerAdContainer != null) {
            bannerAdContainer.removeAllViews();
        }
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        if (adLoader != null) {
            adLoader = null;
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShowing() {
        // Called on each show, so the registry reaches RESUMED from CREATED on the first show.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }




    /**
     * Of the interaction callbacks, only onRenderSuccess changes the UI: it reveals adContainer
     * when a view arrives and replaces the banner contents with that view. The dislike callback is
     * attached last, before render() is called by loadBannerAd.
     */
    public final void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // 广告被点击时的回调
            }

            @Override
            public void onAdShow(View view, int type) {
                // 广告展示时的回调
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("type:");
                stringBuilder.append(System.currentTimeMillis());
                Log.e("onAdShow", stringBuilder.toString());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // 广告渲染失败时的回调

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("render fail:");
                stringBuilder.append(System.currentTimeMillis());
                Log.e("ExpressView", stringBuilder.toString());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 广告渲染成功时的回调
                if (view != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // 移除之前的广告视图
                bannerAdContainer.removeAllViews();
                // 将新的广告视图添加到容器中
                bannerAdContainer.addView(view);
            }

        });

        // 绑定广告的关闭回调
        bindDislikeCallback(ad);
    }

    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                // 广告的 dislike 弹窗展示时的回调
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // 当用户选择了 dislike 选项时的回调
                if (bannerAdContainer != null) {
                    bannerAdContainer.removeAllViews();
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
                // 当用户取消了 dislike 选项时的回调
            }


        });
    }

    /**
     * @param codeId 广告代码id
     * @param width  广告宽度
     * @param height 广告高度
     */
    public final void loadBannerAd(String codeId, int width, int height) {

        // 清除现有的广告视图
        bannerAdContainer.removeAllViews();

        // 创建广告请求参数并加载广告
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1) // 请求1条广告
                .setExpressViewAcceptedSize(width, height) // 广告宽高
                .build();

        adLoader.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                bannerAdContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {


                // A null or empty result returns quietly: the container stays empty and expressAd
                // keeps its previous value.
                if (ads == null || ads.size() == 0) {

                    return;
                }

                // 获取广告对象
                expressAd = ads.get(0);
                // 30 * 1000 gives an interval of 30000 milliseconds between banner slides.
                expressAd.setSlideIntervalTime(30 * 1000);
                bindExpressAd(expressAd);

                // render() is called only after bindExpressAd, so the render success or failure
                // callback finds its listener already installed.
                expressAd.render();
            }
        });
    }


    // 加载并展示激励视频
    public final void loadAndShowRewardVideo() {

        // The loading indicator shown here is hidden by whichever callback fires first: the load
        // error, ad show, close, completion, video error, verification, skip or reward arrival.
        activity.showLoading(true);

        rewarded = false;


        // Requests up to three reward ads with the fallback code id, an expected 1080 by 1920
        // template size and the LOAD request type. Only the single ad passed to
        // onRewardVideoAdLoad is shown.
        TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext()).loadRewardVideoAd(new AdSlot.Builder()
                                .setCodeId(RewardVideoManager.getRewardFallbackCodeId()) //广告位id
                                .setAdCount(3) //请求广告数量
                                .setExpressViewAcceptedSize(1080, 1920) //期望模板广告view的size
                                .setAdLoadType(TTAdLoadType.LOAD)//标注广告请求类型
                                .build(),
                        new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                activity.hideLoading();
                                ToastUtils.show("广告请求失败，请稍后重试");
                                // The SDK error message becomes the label on the analytics event,
                                // so failure reasons can be grouped.
                                Analytics.trackEventWithLabel("video_ad_fail_post_card",message);
                            }

                            @Override
                            public void onRewardVideoCached() {
                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

                                rewardVideoAd = ad;
                                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                                    @Override
                                    public void onAdShow() {
                                        activity.hideLoading();
                                    }

                                    @Override
                                    public void onAdVideoBarClick() {


                                    }

                                    @Override
                                    public void onAdClose() {
                                        // Decides the outcome when the ad closes. For example, if
                                        // onVideoComplete set rewarded to true and the user then
                                        // closes, the detail screen opens for card. If the user
                                        // skipped early, neither setter ran, so the failure toast
                                        // shows instead.
                                        activity.hideLoading();

                                            if(rewarded)
                                                PostCardDetailActivity2.start(activity,card);
                                            else
                                                ToastUtils.show("发放奖励失败");
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        activity.hideLoading();

                                        rewarded = true;
                                    }

                                    @Override
                                    public void onVideoError() {
                                        activity.hideLoading();
                                        Log.e("激励视频", "Callback --> rewardVideoAd error");
                                    }

                                    @Override
                                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                                               int errorCode, String errorMsg) {
                                        activity.hideLoading();
                                        // A false verification does not clear the flag, so a true
                                        // value already set by onVideoComplete survives.
                                        if (rewardVerify) {
                                            rewarded = true;
                                        }

                                    }


                                    @Override
                                    public void onSkippedVideo() {
                                        activity.hideLoading();
                                    }

                                    @Override
                                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                        activity.hideLoading();
                                    }


                                });
                                rewardVideoAd.showRewardVideoAd(activity);
                                // The field is cleared right after show. The listener keeps
                                // working because it refers to the dialog's fields rather than to
                                // this reference.
                                rewardVideoAd = null;


                            }

                            @Override
                            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                            }
                        });
    }



    /**
     * Unlocks by card id through the server. Both outcomes end in dismiss().
     */
    public final void unlockPostCard(int id)
    {


        // The card id is sent as the goods id of the unlock request, and the popup is passed as
        // the request's lifecycle owner.
        HttpRequest request = new HttpRequest(this).api(new UnlockPostCardApi().setGoodsId(id));
        request.request(new HttpCallback2<HttpData<List<Object>>>() {
            @Override
            public void onSucceed(HttpData<List<Object>> data) {
                // Both events are posted before dismiss(), so listeners refresh unlock state and
                // postcard lists on success.
                EventBus.getDefault().post(new UnlockSuccessEvent());

                EventBus.getDefault().post(new RefreshEvent());


                dismiss();

                ToastUtils.show("解锁成功");


            }

            @Override
            public void onFail(Exception e) {
                // On failure the exception message is shown as a toast and the popup closes,
                // without posting any event.
                ToastUtils.show(e.getMessage());
                dismiss();

            }
        });

    }


    /**
     * A named listener that holds the dialog it belongs to, so the click can dismiss it and use
     * its context to start VipActivity.
     */
    public static class VipClickListener implements View.OnClickListener {
        private final UnlockPostCardDialog dialog;

        public VipClickListener(UnlockPostCardDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            dialog.getContext().startActivity(new Intent(dialog.getContext(), VipActivity.class));
        }
    }

}

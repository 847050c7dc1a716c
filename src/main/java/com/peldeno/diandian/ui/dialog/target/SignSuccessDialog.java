/*
 * Shows a centered sign-in result popup for one habit target. bindTargetData fills the title,
 * text, icon and colors, and bindSignData fills the date and either the fish award or the streak
 * count. Both rely on the view binding made during construction, and the target must be bound
 * before the diary or reward actions read its id. Non-VIP users also get a banner ad, and when the
 * sign-in paid fish they get a button that plays a rewarded video; after a verified watch it
 * claims the DAY_TARGET_DOUBLE task. The separate click listener classes act on this dialog
 * through its public fields, and onDestroy releases the ad objects.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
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
import com.peldeno.diandian.databinding.DialogSignSuccessBinding;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import app.util.ImageLoader;

import app.ads.RewardVideoManager;

import app.common.Analytics;

import session.UserSession;

/**
 * 签到成功
 */
public class SignSuccessDialog extends BasePopupWindow implements LifecycleOwner {

    /**
     * The dialog is its own LifecycleOwner, and its events are dispatched by hand: ON_CREATE in
     * the constructor, ON_RESUME in onShowing and ON_DESTROY in onDestroy. The dialog is also handed to
     * the request builders below.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Holds the rendered banner view; it is emptied before each load, on a load error, on a
     * dislike and in onDestroy.
     */
    public FrameLayout bannerContainer;
    /**
     * Created once in the constructor and read only by loadBannerAd; onDestroy sets it to null, so
     * loadBannerAd must not run after destroy.
     */
    public TTAdNative adNative;

    /**
     * Kept so that onDestroy can call destroy on the last loaded banner; each successful load
     * replaces it.
     */
    public TTNativeExpressAd expressAd;           // 横幅
    /**
     * Set when a rewarded video loads and set back to null right after the video is shown; the
     * interaction callbacks never read it.
     */
    public TTRewardVideoAd rewardVideoAd;         // 激励视频

    /**
     * Assigned in onViewCreated. The constructor reads binding right after setContentView, so it
     * relies on onViewCreated having run during that call.
     */
    public DialogSignSuccessBinding binding;
    /**
     * Set by bindTargetData; requestFinishTask and WriteDiaryClickListener read its id, so it must
     * be bound before either of them runs.
     */
    public TargetBean target;
    /**
     * Set by bindSignData; WriteDiaryClickListener opens the diary screen only when this is
     * non-null.
     */
    public SignApi.Bean signBean;

    /**
     * Host activity, used for the loading indicator, for showing the rewarded video and as the
     * start context of the diary screen.
     */
    public AppActivityVB activity;
    /**
     * Wraps the banner and the VIP link. bindSignData and a dislike hide it, and it is shown only
     * when a banner renders a non-null view.
     */
    public ShapeLinearLayout adContainer;

    // 激励视频是否满足发奖条件
    public boolean rewardVerified = false;

    /**
     * Everything after setContentView depends on it, because the binding and the found views exist
     * only afterwards. The close, write and no-show buttons get listener classes that hold this
     * dialog; the VIP and double buttons use inline listeners.
     */
    public SignSuccessDialog(AppActivityVB activity) {
        super(activity, 0, 0, 0);

        // 设置布局
        setContentView(R.layout.dialog_sign_success);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.activity = activity;
        // 居中显示
        setPopupGravity(Gravity.CENTER);
        adContainer = (ShapeLinearLayout) findViewById(R.id.flAd);
        bannerContainer = (FrameLayout) findViewById(R.id.vBannerAdContainer);

        binding.imgClose.setOnClickListener(new DismissClickListener(this));
        binding.tvWrite.setOnClickListener(new WriteDiaryClickListener(this));
        binding.tvNoShow.setOnClickListener(new CheckDiaryDialogClickListener(this));

        // Hides the ad block before opening the VIP screen; the dialog itself stays open.
        findViewById(R.id.tvGoVip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adContainer.setVisibility(View.GONE);
                getContext().startActivity(new Intent(getContext(), VipActivity.class));
            }
        });
        binding.imgDouble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 激励视频
                onRewardVideoClicked();
            }
        });

        adNative = TTAdSdk.getAdManager().createAdNative(getContext());
    }


    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = DialogSignSuccessBinding.bind(contentView);

    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Both animations are plain alpha fades, in on show and out on dismiss.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then observers get ON_DESTROY, then the ad resources go: the
        // banner view is detached and the express ad destroyed before the references are cleared.
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        if (adNative != null) {
            adNative = null;
        }
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
    }

    /**
     * 绑定模板广告监听
     */
    public final void bindExpressAdListener(TTNativeExpressAd ad) {
        // Only a render success changes the UI; click, show and render failure just log or do
        // nothing. The dislike callback is bound here too, so a banner the user closes also hides
        // its container.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {

            }

            @Override
            public void onAdShow(View view, int i) {
                Log.e("onAdShow", "type:"+ System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.e("ExpressView", "render fail:"+(System.currentTimeMillis()));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // adContainer becomes visible only for a non-null rendered view.
                if(view != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                bannerContainer.removeAllViews(); // 防止多次加载叠加
                bannerContainer.addView(view);
            }
        });
        bindDislikeCallback(ad);
    }

    /**
     * 绑定dislike 点X关闭广告
     */
    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        // When the user picks a dislike reason, the banner is removed and the whole ad block is
        // hidden; showing or cancelling the dislike menu changes nothing.
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                if(bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                if(adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    // 看完激励视频后领取奖励
    public final void requestFinishTask() {
        // Claims the DAY_TARGET_DOUBLE task for the bound target, with the dialog passed as the
        // request's lifecycle owner. bindTargetData must have run first, since target.getId() is
        // read here.
        new request.HttpRequest(this)
                .api(new FinishTaskApi().setType(TaskType.DAY_TARGET_DOUBLE)
                        .setObjId(target.getId()))
                .request(new callback.HttpCallback2<HttpData<FinishTaskApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<FinishTaskApi.Bean> result) {
                        // Example: an award of 10 replaces the text with 获得10个小鱼干. The double
                        // button is hidden on success and on failure, so it cannot be tapped again
                        // until bindSignData shows it again.
                        binding.tvSignDays.setText("获得" + result.getData().getAward() + "个小鱼干");
                        binding.imgDouble.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        com.hjq.toast.ToastUtils.show(e.getMessage());
                        binding.imgDouble.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onShowing() {
        // Moves observers to RESUMED each time the popup starts showing.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Example: award 5 gives the fish background and 获得5个小鱼干, plus a visible double button for a
     * non-VIP user. Award 0 with clickNum 12 gives the plain background, 已坚持12天 and a hidden
     * button. VIP users never see the button and get no banner.
     */
    public void bindSignData(SignApi.Bean result) {
        this.signBean = result;
        // The date shown is the current device time, not a date taken from the result.
        binding.tvTime.setText(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy年MM月dd日")));
        if (result.getAward() > 0) {
            binding.llSignDays.setBackgroundResource(R.drawable.bg_sign_success_date_fish);
            binding.tvSignDays.setText("获得" + result.getAward() + "个小鱼干");
        } else {
            binding.llSignDays.setBackgroundResource(R.drawable.bg_sign_success_date);
            binding.tvSignDays.setText("已坚持" + result.getClickNum() + "天");
        }
        // 重置广告容器显示状态
        adContainer.setVisibility(View.GONE);
        // 处理VIP状态
        if (!UserSession.isVipActive()) {
            if (result.getAward() > 0) {
                binding.imgDouble.setVisibility(View.VISIBLE);
            } else {
                binding.imgDouble.setVisibility(View.GONE);
            }
        } else {
            binding.imgDouble.setVisibility(View.GONE);
        }
        //比较用户是否是会员
        boolean isVip = UserSession.isVipActive();
        // Only non-VIP users get a banner request, and it uses the code id from
        // RewardVideoManager.getRewardCodeId as its slot.
        if (!isVip) {
            loadBannerAd(RewardVideoManager.getRewardCodeId());
        }
    }

    /**
     * Requests one 300x150 banner: the image size is converted from dp to pixels, while the
     * express view size is passed as given. Only the first returned ad is kept. It is stored in
     * expressAd, bound to the listeners and rendered, and its view appears later in
     * onRenderSuccess.
     */
    public final void loadBannerAd(String adUnitId) {
        // Clearing first keeps an earlier banner from staying on screen while the new one loads.
        bannerContainer.removeAllViews();
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setAdCount(1)
                .setImageAcceptedSize(ConvertUtils.dp2px(300.0F), SizeUtils.dp2px(150.0F))
                .setExpressViewAcceptedSize(300.0F, 150.0F)
                .build();

        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the container is emptied and adContainer is left as it was.
                bannerContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list ends here and nothing is rendered.
                if (ads == null || ads.size() == 0) return;
                expressAd = ads.get(0);
                // 30 * 1000 = 30000 ms between carousel slides.
                expressAd.setSlideIntervalTime(30 * 1000);
                // 绑定监听
                bindExpressAdListener(expressAd);
                expressAd.render();
            }
        });
    }


    /**
     * Fills the header from the target. intoBackground applies the builder to imgBgColor, so any
     * color skipped because its string is empty keeps the builder's current value.
     */
    public void bindTargetData(TargetBean result) {
        this.target = result;
        binding.tvTitle.setText(result.getTitle());
        binding.tvInspire.setText(result.getContent());
        ImageLoader.loadPlain(getContext(), result.getIcon(), binding.imgIcon);
        com.hjq.shape.builder.ShapeDrawableBuilder shape = binding.imgBgColor.getShapeDrawableBuilder();
        // Colors are parsed only when StringUtils.isEmpty does not flag the string. Color.parseColor throws
        // IllegalArgumentException on an unknown format.
        if (!StringUtils.isEmpty(result.getBgColor())) {
            shape.setSolidColor(Color.parseColor(result.getBgColor()));
        }
        if (!StringUtils.isEmpty(result.getBgBorderColor())) {
            shape.setStrokeColor(Color.parseColor(result.getBgBorderColor()));
        }
        shape.intoBackground();
    }


    /**
     * Plays a rewarded video, and its close decides the claim. rewardVerified is reset to false,
     * then set true by onVideoComplete or by onRewardVerify with a true flag. onAdClose calls
     * requestFinishTask if the flag is true and shows a failure toast otherwise. Example: a close
     * after a skip, with neither of those callbacks having fired, gives the failure toast.
     */
    public final void onRewardVideoClicked() {
        activity.showLoading(true); // 主 loading
        // Reset on every attempt, so a flag left by an earlier video cannot pay out for a new one.
        rewardVerified = false;
        String codeId = RewardVideoManager.getRewardFallbackCodeId();

        // 创建激励视频广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setAdCount(3)
                .setExpressViewAcceptedSize(1080.0f, 1920.0f)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        // Each attempt makes a fresh ad loader from the application context, and the adNative
        // field is not used here. It asks for three ads with a 1080x1920 express size and the LOAD
        // type.
        TTAdSdk.getAdManager().createAdNative(activity.getApplicationContext())
                .loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        //错误码和错误信息
                        activity.hideLoadingDialog();
                        // The loading indicator is hidden, the user is asked to retry, and the SDK
                        // message goes out as the analytics label.
                        com.hjq.toast.ToastUtils.show("广告请求失败，请稍后重试");
                        Analytics.trackEventWithLabel("video_ad_fail_post_card", s);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        rewardVideoAd = ad;
                        // Every callback below hides the loading indicator, so it goes away
                        // whichever event arrives first.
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
                                // 关闭时根据标记判断是否发奖励
                                if (rewardVerified) {
                                    requestFinishTask();
                                } else {
                                    com.hjq.toast.ToastUtils.show("发放奖励失败");
                                }
                            }

                            @Override
                            public void onVideoComplete() {
                                activity.hideLoadingDialog();
                                //视频播放完成
                                // 只设成功标记，不直接发奖
                                rewardVerified = true;
                            }

                            @Override
                            public void onVideoError() {
                                activity.hideLoadingDialog();
                                // An error only logs; rewardVerified is left as it is, so
                                // onAdClose decides from the callbacks that came before.
                                log.Logger.tag("激励视频").d("Callback --> rewardVideoAd error");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                activity.hideLoadingDialog();
                            }

                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                //奖励校验结果
                                activity.hideLoadingDialog();
                                // 将 rewardVerify 读入布尔标志
                                if (rewardVerify) {
                                    rewardVerified = true;
                                }
                            }

                            @Override
                            public void onSkippedVideo() {
                                activity.hideLoadingDialog();
                            }
                        });
                        // Shows the video over the host activity. The field is cleared right
                        // afterwards, while the listener set above keeps handling the events.
                        rewardVideoAd.showRewardVideoAd(activity);
                        rewardVideoAd = null;
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                    }
                });
    }
}

/*
 * Shows a postcard earned by a habit check-in by sliding it onto the screen, then offers sharing,
 * writing a diary entry, and a reward video that doubles the fish award. launch packs the card,
 * target and award count into the intent, and initData reads them back into fields and views.
 * initView schedules the entrance animation, and when it ends, updateAwardViews decides whether
 * the double button shows. Tapping that button loads and shows a video. The rewardGranted flag,
 * set by the video callbacks, decides in onAdClose whether finishTask asks the server for the
 * doubled award.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import annotation.SingleClick;

import app.common.Analytics;

import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.gyf.immersionbar.ImmersionBar;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityGetPostCardBinding;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.http.model.HttpData;

import com.hjq.toast.ToastUtils;

import log.Logger;

import java.text.SimpleDateFormat;

import app.ads.RewardVideoManager;
import app.util.ImageLoader;
import app.util.ShareUtils;
import app.util.PrinterSoundPlayer;

import session.UserSession;

import callback.HttpCallback2;

import request.HttpRequest;

import tip.TipDialog;

import tip.TipShape;

public class GetPostCardActivity extends AppActivityVB<ActivityGetPostCardBinding> {
    /**
     * Read from the "data" extra; when it is null, initData returns before any view is filled.
     */
    public SignApi.Bean.CardDTO card;
    public TargetBean target;
    public int awardNum;

    /**
     * Set when a video loads and cleared right after show is called, so onDestroy only finds it
     * set if showing never finished.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Reset at each load and set by onVideoComplete or a verified onRewardVerify; onAdClose reads
     * it to choose between claiming and a failure toast.
     */
    public boolean rewardGranted = false;
    /**
     * The extra keys "data", "target" and "awardNum" must match those initData reads; card and
     * target travel as Parcelables.
     */
    public static void launch(Activity activity, SignApi.Bean.CardDTO card, TargetBean target, int awardNum) {
        Intent intent = new Intent(activity, GetPostCardActivity.class);
        intent.putExtra("data", card);
        intent.putExtra("target", target);
        intent.putExtra("awardNum", awardNum);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_top_out, R.anim.activity_top_out2);
    }

    @Override
    public int getTitleLayoutId() {
        return 0;
    }

    private void playSlideAnimation(TranslateAnimation animation) {
        binding.postCardLayout.setVisibility(View.VISIBLE);
        binding.postCardLayout.startAnimation(animation);
    }

    @Override
    public void initData() {
        // Without a card the method stops here, so target and awardNum keep their defaults.
        card = getIntent().getParcelableExtra("data");
        if (card==null){
            return;
        }
        target = getIntent().getParcelableExtra("target");
        // A missing extra gives 0, which later makes updateAwardViews hide both the fish group and
        // the double button.
        awardNum = getIntent().getIntExtra("awardNum",0);
        binding.fishNumText.setText("获得"+awardNum+"个小鱼干");
        binding.targetNameText.setText(target.getTitle());
        binding.inspireText.setText(card.getDescribe());
        binding.insistDaysText.setText(card.getSubTitle());
        ImageLoader.loadPlain(this, target.getIcon(), binding.iconImage);
        ImageLoader.loadKeepingDrawable(this, card.getCover(), binding.postCardImage, 10);
        // Both texts come from the device clock when shown: the year and month joined by a dot,
        // and below it the two-digit day of the month.
        binding.monthText.setText(TimeUtils.getNowString(new SimpleDateFormat("yyyy.MM")));
        binding.dayText.setText(TimeUtils.getNowString(new SimpleDateFormat("dd")));
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(binding.statusView)
                .init();

        setOnClickListener(binding.closeImage, binding.shareText, binding.writeDiaryText,binding.doubleImage);
        // Posting waits until the layout has run, because the slide distance is relative to the
        // card's own measured height.
        binding.postCardLayout.post(this::startEntranceAnimation);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit transition replaces the default one.
        overridePendingTransition(R.anim.activity_top_in, R.anim.activity_top_in2);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.closeImage) {
            finish();
            // Runs after finish has set its own transition, so the close button fades out instead
            // of sliding.
            overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
        } else if (view == binding.shareText) {
            if (card == null) return;

            // relative image paths are served from the asset host
            String imageUrl = card.getOrgImage();
            // A relative path such as "img/a.png" gets the asset host prefixed, while one starting
            // with "http" (which includes "https") is used unchanged.
            if (!card.getOrgImage().startsWith("http")) {
                imageUrl = "http://oss.postcard-assets.example/" + card.getOrgImage();
            }
            // The app name is the title, the card description is the text, and the last argument
            // is null.
            ShareUtils.shareWebWithImageUrl(this,
                    getString(R.string.app_name),
                    card.getDescribe(),
                    imageUrl,
                    null);
        } else if (view == binding.writeDiaryText) {
            if (target != null) {
                WriteTargetDiaryActivity.start(this, target.getId(), target.getIcon(), target.getBgColor(), "", target.getTitle());
                // Closing here means going back from the diary screen does not return to the card.
                finish();
            }
        } else if (view == binding.doubleImage) {
            loadRewardVideo();
        }
    }
    /**
     * Anchors a circular tip on the given view that can't be cancelled, tagged with a fixed
     * show-once key.
     */
    public final void showGuideTip(View target) {
        new TipDialog.TipBuilder(this)
                .setMessage("点击这里获取双倍小鱼干！")
                .setShape(TipShape.CIRCLE)
                .setAnchorView(target)
                .setCancelable(false)
                .setShowOnceKey("SHOW_FIRST_DOUBLE_FISH1")
                .show();
    }

    /**
     * rewardGranted is cleared first so a video watched earlier can't count for this one. The
     * loaded ad is shown at once in onRewardVideoAdLoad rather than waiting for a cached callback.
     */
    public final void loadRewardVideo() {
        showLoading(true);
        rewardGranted = false;
        TTAdSdk.getAdManager().createAdNative(getApplicationContext())
                .loadRewardVideoAd(new AdSlot.Builder()
                                .setCodeId(RewardVideoManager.getRewardFallbackCodeId())
                                .setAdCount(3)
                                .setExpressViewAcceptedSize(1080, 1920)
                                .setAdLoadType(TTAdLoadType.LOAD)
                                .build()
                        , new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String message) {
                                // The failure message goes to analytics under the post-card label,
                                // and the user only sees a generic toast.
                                hideLoadingDialog();
                                ToastUtils.show("广告请求失败，请稍后重试");
                                Analytics.trackEventWithLabel("video_ad_fail_post_card", message);
                            }

                            // Both cached callbacks are left empty because the ad is already shown
                            // on load.
                            @Override
                            public void onRewardVideoCached() {

                            }

                            @Override
                            public void onRewardVideoCached(TTRewardVideoAd ad) {

                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                                rewardVideoAd = ad;
                                rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {
                                        // Several callbacks hide the loading dialog because any of
                                        // them may be the first sign that the ad has taken over
                                        // the screen.
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onAdVideoBarClick() {
                                    }

                                    @Override
                                    public void onAdClose() {
                                        hideLoadingDialog();
                                        // the double reward is only claimed once the video counted as watched
                                        if (rewardGranted) {
                                            finishTask();
                                        } else {
                                            ToastUtils.show("发放奖励失败");
                                        }
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                        hideLoadingDialog();
                                        // Playing to the end counts as watched even if no reward
                                        // verification arrives.
                                        rewardGranted = true;
                                    }

                                    @Override
                                    public void onVideoError() {
                                        hideLoadingDialog();
                                        Logger.tag("激励视频").d("Callback --> rewardVideoAd error");
                                    }

                                    @Override
                                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                                        hideLoadingDialog();
                                        // A failed verification leaves the flag as it was, so a
                                        // video that completed still counts.
                                        if (rewardVerify) {
                                            rewardGranted = true;
                                        }
                                    }

                                    @Override
                                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                        hideLoadingDialog();
                                    }
                                });
                                rewardVideoAd.showRewardVideoAd(GetPostCardActivity.this);
                                // The field is cleared right after show is called, so only the
                                // listener keeps this ad reachable afterwards.
                                rewardVideoAd = null;
                            }
                        });

    }

    /**
     * Reports the double-reward task for the target's id and shows the award the server returns,
     * for example "获得20个小鱼干" in place of the earlier count of 10. The double button is hidden
     * after both success and failure, so the claim can't be retried from this screen.
     */
    public final void finishTask() {
        new HttpRequest(this)
                .api(new FinishTaskApi()
                        .setType(TaskType.DAY_TARGET_DOUBLE)
                        .setObjId(target.getId())
                )
                .request(new HttpCallback2<HttpData<FinishTaskApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<FinishTaskApi.Bean> result) {
                        FinishTaskApi.Bean data = result.getData();
                        int award = data.getAward();
                        binding.fishNumText.setText("获得" + award + "个小鱼干");
                        binding.doubleImage.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(Exception e) {
                        ToastUtils.show(e.getMessage());
                        binding.doubleImage.setVisibility(View.GONE);
                    }
                });
    }
    public final void startEntranceAnimation() {
        // The slide starts one full own height below the final spot (Y from 1.0 to 0.0) and leaves
        // X unchanged.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
        );
        // The slide lasts 2.5 s, and the reward views only appear when it ends.
        animation.setDuration(2500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The printer sound starts 200 ms into the slide; the Handler binds to the looper
                // of the thread that starts the animation.
                new Handler().postDelayed(()->PrinterSoundPlayer.getInstance().playPrinterSound(),200);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The layout is kept visible after the slide ends, since nothing fills the
                // animation's end state.
                binding.postCardLayout.setVisibility(View.VISIBLE);

                updateAwardViews();
                binding.shareText.setVisibility(View.VISIBLE);
                // INVISIBLE hides these two views but keeps their space in the layout.
                binding.imageView30.setVisibility(View.INVISIBLE);
                binding.imageView59.setVisibility(View.INVISIBLE);
                // The tip only appears when updateAwardViews has just shown the button, which
                // means a nonzero award and no active VIP.
                if (binding.doubleImage.getVisibility() == View.VISIBLE) {
                    showGuideTip(binding.doubleImage);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The slide begins 500 ms after layout, so the award views show roughly 3 s after the
        // screen opens.
        binding.postCardLayout.postDelayed(() -> playSlideAnimation(animation), 500);
    }

    public final void updateAwardViews() {
        // With no award there is nothing to show or double, so both views are removed.
        if (awardNum==0){
            binding.fishGroup.setVisibility(View.GONE);
            binding.doubleImage.setVisibility(View.GONE);
        } else {
            // VIP users get no double-reward button
            binding.doubleImage.setVisibility(UserSession.isVipActive()?View.GONE:View.VISIBLE);
            binding.fishGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ActivityGetPostCardBinding inflateBinding() {
        return ActivityGetPostCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rewardVideoAd != null) {
            // Detaching the listener stops ad callbacks from touching the bindings of a destroyed
            // activity.
            rewardVideoAd.setRewardAdInteractionListener(null);
            rewardVideoAd = null;
        }
    }
}

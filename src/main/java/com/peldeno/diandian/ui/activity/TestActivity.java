/*
 * Shows a single banner ad inside the layout's ad container. initView creates the ad loader,
 * initData requests one express banner, and the load callback keeps the first returned ad,
 * attaches listeners and starts rendering. Only a successful render places the ad view into the
 * container; a load error or a dislike choice empties it. The kept ad is destroyed in onDestroy.
 */
package com.peldeno.diandian.ui.activity;

import android.util.Log;
import android.view.View;

import app.ads.RewardVideoManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityTestBinding;

import com.hjq.toast.ToastUtils;

import java.util.List;

public class TestActivity extends AppActivityVB<ActivityTestBinding> {

    /**
     * Ad loader built in initView; loadBannerAd dereferences it, so initView must have run before
     * initData calls it.
     */
    public TTAdNative adNative;
    /**
     * The ad currently held; set on load and released in onDestroy.
     */
    public TTNativeExpressAd expressAd;
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void initData() {
        // Requests the ad at an accepted express size of 300 by 150.
        loadBannerAd(RewardVideoManager.getRewardCodeId(),300,150);
    }

    @Override
    public void initView() {
        adNative = TTAdSdk.getAdManager().createAdNative(getContext());

    }

    /**
     * Listeners must be attached before render() is called in the load callback, so the render
     * result reaches onRenderSuccess.
     */
    public final void bindExpressAd(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("onAdShow", "type:" + System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:" + (System.currentTimeMillis()));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 在渲染成功回调时展示广告
                binding.flAd.removeAllViews();
                // The old view is removed first so repeated renders never stack more than one ad
                // view in the container.
                binding.flAd.addView(view);
            }
        });
        //dislike设置
        bindDislikeCallback(ad);
    }

    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any dislike choice hides the ad by clearing the container; the ad object itself
                // stays held until onDestroy.
                binding.flAd.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public ActivityTestBinding createBinding() {
        return ActivityTestBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final void loadBannerAd(String codeId, int width, int height) {
        // Clears any earlier ad before a new request, so the container is empty until the next
        // render succeeds.
        binding.flAd.removeAllViews();
        // 创建广告请求参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, height)
                .build();
        // 加载广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                //广告加载失败
                ToastUtils.show("load error : " + code + ", " + message);
                binding.flAd.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //广告加载成功
                if (ads == null || ads.size() == 0) {
                    // An empty result leaves the container empty and expressAd unchanged.
                    return;
                }
                expressAd = ads.get(0);
                bindExpressAd(expressAd);
                expressAd.render();
            }
        });
    }

}

/*
 * Shows a popup whose cancel and confirm buttons call the public OnQuitListener through separate
 * click listener classes, plus an upgrade button. For users without an active VIP, the constructor
 * requests one banner express ad, which is stored in bannerAd, bound to callbacks, then rendered.
 * A successful render puts the ad view in bannerAdContainer and shows adLayout, and a dislike
 * choice empties and hides them. onDestroy clears the listener, destroys the banner and nulls
 * adNative.
 */
package com.peldeno.diandian.ui.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.peldeno.diandian.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.ads.RewardVideoManager;

import session.UserSession;

public class QuitDialog extends BasePopupWindow{

    public interface OnQuitListener{
        void onConfirm(QuitDialog dialog);

        void onCancel(QuitDialog dialog);
    }

    /**
     * Read directly by the cancel and confirm click listeners; null until setOnQuitListener and
     * again after onDestroy.
     */
    public OnQuitListener listener;
    public TextView contentView;
    public ShapeLinearLayout adLayout;
    public FrameLayout bannerAdContainer;
    /**
     * Assigned only when a load returns an ad while adNative is still set; destroyed and nulled in
     * onDestroy.
     */
    public TTNativeExpressAd bannerAd;
    public TTAdNative adNative;

    public QuitDialog(Context context) {
        super(context, 0,0,0);
        setContentView(R.layout.dialog_quit);
        setBackground(true);
        contentView = findViewById(R.id.tv_content);
        adLayout = findViewById(R.id.flAd);
        bannerAdContainer = findViewById(R.id.vBannerAdContainer);

        // Must run before loadBannerAd below, which calls loadBannerExpressAd on this field.
        adNative = TTAdSdk.getAdManager().createAdNative(getContext());

        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.tvGoVip).setOnClickListener(new VipClickListener(this));
        findViewById(R.id.tv_sure).setOnClickListener(new SureClickListener(this));
        //非VIP才请求广告
        if (!UserSession.isVipActive()){
            String codeId = RewardVideoManager.getRewardCodeId();
            // VIP users get no request, so adLayout keeps whatever visibility the layout gives it.
            loadBannerAd(codeId, 300, 150);
        }

    }


    /**
     * Only a successful render changes the UI here; clicks do nothing, and shows and render
     * failures are only logged.
     */
    public final void bindExpressListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {
                Log.e("onAdShow","type:"+ System.currentTimeMillis());
            }

            @Override
            public void onRenderFail(View view, String msg, int errCode) {
                Log.e("ExpressView","render fail:"+ System.currentTimeMillis());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                if (view != null) {
                    //横幅加载成功才显示广告布局
                    adLayout.setVisibility(View.VISIBLE);
                }
                // Clears any earlier ad view so the container holds just the newly rendered one.
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(view);

            }
        });

        bindDislikeCallback(ad);
    }

    /**
     * Any dislike selection empties the container and hides the whole ad area; show and cancel
     * events change nothing.
     */
    public final void bindDislikeCallback(TTNativeExpressAd ad) {
        ad.setDislikeCallback(getContext(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (bannerAdContainer != null) {
                    bannerAdContainer.removeAllViews();
                }
                if (adLayout != null) {
                    //关闭广告
                    adLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sizes are in dp: the image size is converted to pixels, so 300 dp on a density-3 screen
     * becomes 900 px, while the express view size is passed as 300 unchanged.
     */
    public final void loadBannerAd(String codeId, int expectExpressWidth, int expectExpressHeight){
        //移除之前缓存的view
        bannerAdContainer.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(ConvertUtils.dp2px(expectExpressWidth), SizeUtils.dp2px(expectExpressHeight))
                .setExpressViewAcceptedSize(expectExpressWidth, expectExpressHeight)
                .build();
        //加载广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // A failed load only empties the container; adLayout visibility is not touched.
                bannerAdContainer.removeAllViews();
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // With one ad requested, only the first entry is used; an empty or null result
                // leaves no ad.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // onDestroy clears adNative, so a result that arrives after it is released at once.
                if (adNative == null) {
                    ads.get(0).destroy();
                    return;
                }
                bannerAd = ads.get(0);
                //设置滑动间隔时间
                bannerAd.setSlideIntervalTime(30 * 1000);
                bindExpressListener(bannerAd);
                //调用render开始渲染广告
                bannerAd.render();
            }
        });
    }

    public QuitDialog setOnQuitListener(OnQuitListener listener) {
        this.listener = listener;
        return this;
    }

    public void setContentText(String content) {
        contentView.setText(content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;

        if (bannerAdContainer != null) {
            bannerAdContainer.removeAllViews();
        }
        
        // Destroys the loaded banner and drops the reference, so a second onDestroy skips it.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        if (adNative != null) {
            adNative = null;
        }
    }
}

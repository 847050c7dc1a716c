/*
 * Sells a trial membership package. It reads the cached meal config to choose which package set to
 * request, then shows the first package's title on a pulsing buy button. A buy tap needs a loaded
 * package and a ticked agreement. It then creates a pay order directly or first shows a
 * confirmation dialog, depending on a config flag. Both payment success and pay reward events come
 * over EventBus and lead to onVipPurchased, which refreshes user info, posts a VipUpdateEvent and
 * closes the page. Every pause also stores a close timestamp in MMKV.
 */
package com.peldeno.diandian.ui.activity.vip;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.PayRewardEvent;
import com.peldeno.diandian.databinding.ActivityTryoutBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.adapter.vip.VipPromoteRightsAdapter;
import com.peldeno.diandian.ui.dialog.vip.DialogTryout;
import com.tencent.mmkv.MMKV;

import event.VipUpdateEvent;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import app.util.WebUrls;
import app.util.ConfigCache;
import app.util.PulseAnimator;

import pay.PayManager;
import pay.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.ApiRepository;

/**
 * @brief 会员试用页
 *
 */
public class TryoutActivity extends AppActivityVB<ActivityTryoutBinding> {
    /**
     * Read once when the activity is created and may be null; if so, mealCount stays 3 and orders
     * are made without the dialog.
     */
    public final ConfigApi.MealData mealData = ConfigCache.getInstance().getMealData();

    // 从splash页面过来
    public boolean fromSplash;

    /**
     * Null until loadVipPackages returns at least one package; buy taps are ignored while it is
     * null.
     */
    public VipPackageApi.VipItemData vipItem;
    /**
     * Passed to getVipItems in loadVipPackages; initView replaces the default 3 with the config's
     * subscribe meal id when config exists.
     */
    public int mealCount = 3;

    @Override
    public ActivityTryoutBinding inflateBinding() {
        return ActivityTryoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        initAgreementText();
        loadVipPackages();
        getStatusBarConfig().statusBarDarkFont(false).init();
    }

    @Override
    public void initView() {
        // Needed so the @Subscribe handlers below receive payment events.
        setEventBusEnabled(true);
        if (mealData != null) {
            mealCount = mealData.getSubscribeMealId();
        }
        // Enter animation; finish() sets the matching exit pair.
        overridePendingTransition(R.anim.activity_top_out, R.anim.activity_top_out2);
        fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        setFullScreen(true);

        setOnClickListener(binding.titleBar.getLeftView(), binding.tvVipBuy);

        // Runs until onDestroy cancels it.
        PulseAnimator.getInstance().start(binding.tvVipBuy);

        initRights();
    }

    public static void start(Activity activity) {
        startWithSplash(activity, false);
    }

    public static void startWithSplash(Activity activity, boolean fromSplash) {
        Intent intent = new Intent(activity, TryoutActivity.class);
        // Read back in initView to decide what the back button does.
        intent.putExtra("fromSplash", fromSplash);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so that this exit animation replaces the default one.
        overridePendingTransition(R.anim.activity_top_in, R.anim.activity_top_in2);
    }

    public final void createOrder() {
        // The failure listener is a static method, so it only shows a toast. The order uses the
        // type and id of the package shown on the button.
        PayManager.getInstance()
                .setOnFailListener(TryoutActivity::showCreateOrderError)
                .createOrder(this, vipItem.getType(), 1, vipItem.getId());
    }

    public static void showCreateOrderError() {
        ToastUtils.show("创建订单失败");
    }

    @Override
    public void onClick(View view){

        if (view == binding.titleBar.getLeftView()){
            // When opened from the splash page, closing first opens MainActivity, then finishes
            // this page.
            if (fromSplash) {
                MainActivity.start(this);
            }
            finish();
        } else if (view == binding.tvVipBuy){
            onPurchaseClick();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both are shared singletons that outlive this page, so the animation is cancelled and the
        // pay manager released here.
        PulseAnimator.getInstance().cancelAnimators();
        PayManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves when the user last left this page, on every pause.
        MMKV cacheDb = MMKV.mmkvWithID("APP_CACHE");
        cacheDb.putLong("VIP_SALE_PROMOTE_CLOSE_TIME", System.currentTimeMillis());
    }

    /**
     * Delivered by EventBus once payment succeeds.
     */
    @Subscribe
    public void onPurchaseEvent(PaySuccessEvent event){
        onVipPurchased();
    }

    public final void initAgreementText(){
        SpanUtils spanBuilder = SpanUtils.with(binding.tvAgreement);
        // As in the subscription screen, each setClickSpan and setBold acts on the title appended
        // just before it.
        spanBuilder.append("开通即接受").append("《会员服务协议》");
        spanBuilder.setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start(getContext(), getString(R.string.membership_agreement), WebUrls.getInstance().getVipUrl());
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#E16BCC"));
                        // A transparent background keeps the tapped link from being highlighted.
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });
        spanBuilder.setBold();
        spanBuilder.append("和").append("《会员自动续费服务协议》");
        spanBuilder.setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start(getContext(), getString(R.string.user_vip_auto_agreement), WebUrls.getInstance().getAuthUrl());
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#E16BCC"));
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });
        spanBuilder.setBold();
        spanBuilder.append("，到期前24小时自动续费，可随时取消。" +
                        "在此之前您可以在支付宝'我的->设置->支付设置->免密扣款/自动扣款'页面取消。");
        // Nothing is shown until create() writes the spans into the view.
        spanBuilder.create();
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // The refreshed user info is only logged here.
        new ApiRepository().refreshUserInfo(this, TryoutActivity::logUserInfo);
    }

    public static void logUserInfo(UserInfo data) {
        Logger.debug("loadUserInfo", "UserInfo:" + data);
    }

    public final void loadVipPackages() {
        new ApiRepository().getVipItems(this, mealCount, this::bindVipItem);
    }

    private void bindVipItem(List<VipPackageApi.VipItemData> list) {
        // With an empty list vipItem stays null, so the button keeps its layout text and buy taps
        // do nothing.
        if (list.isEmpty()) {
            return;
        }
        // Only the first package is offered.
        vipItem = list.get(0);
        binding.tvVipBuy.setText(vipItem.getTitle());
    }

    public final void onVipPurchased() {
        refreshUserInfo();

        ToastUtils.show("恭喜！成为尊贵的会员用户");
        // Tells other screens that membership changed.
        EventBus.getDefault().post(new VipUpdateEvent() );

        hideDialog();
        finish();
    }

    public final void initRights() {
        // A fixed list of rights, unlike the subscription screen, which reads its rights from the
        // config cache.
        List<String> list = new ArrayList<>();

        list.add("无限打卡个数");
        list.add("个性装扮随意使用");
        list.add("去除所有广告");

        BaseQuickAdapter adapter = new VipPromoteRightsAdapter();
        binding.rvVipRights.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        binding.rvVipRights.setAdapter(adapter);
        adapter.setList(list);
    }

    public final void onPurchaseClick() {
        if (vipItem == null) {
            return;
        }
        if (!binding.tvAgreement.isChecked()) {
            ToastUtils.show(R.string.click_agreement_tip);
            return;
        }

        // Only a flag value of exactly 1 shows the confirmation dialog first; missing config or
        // any other value orders right away.
        if (mealData == null || mealData.getIsSubscribeAgreement() != 1) {
            createOrder(); //不弹窗直接提交
        } else {
            DialogTryout tryout = new DialogTryout(this, vipItem);
            tryout.showPopupWindow();
            // Set after the dialog is shown; confirming in the dialog calls createOrder.
            tryout.tryoutListener = this::createOrder;
        }
    }

    @Subscribe
    public void onPayRewardEvent(PayRewardEvent event){
        // A pay reward is handled the same way as a payment success.
        onVipPurchased();
    }
}

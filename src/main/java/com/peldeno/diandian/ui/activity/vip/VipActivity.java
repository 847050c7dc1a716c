/*
 * Runs a two-page purchase screen for membership and diamonds. A ViewPager2 with swiping turned
 * off holds the two pages, and a tab radio group, a pay-method radio group and a buy button sit
 * around it. Three fields are shared state: tabIndex, payType and selectedItem. Tab and pay-method
 * changes rewrite them, fragment callbacks set selectedItem, and the agreement links and default
 * package are derived from them. Tapping buy may first show a trial dialog, then calls PayManager,
 * whose outcome comes back as EventBus events that refresh user info, show a toast and hide the
 * loading indicator.
 */
package com.peldeno.diandian.ui.activity.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import annotation.SingleClick;

import com.blankj.utilcode.util.SpanUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.PayRewardEvent;
import com.peldeno.diandian.databinding.ActivityVipBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.dialog.vip.DialogTryout;
import com.peldeno.diandian.ui.fragment.vip.BaseAppFragment;
import com.peldeno.diandian.ui.fragment.vip.VipFragment;
import com.peldeno.diandian.ui.fragment.vip.VirtualFragment;
import com.tencent.mmkv.MMKV;

import event.VipUpdateEvent;

import com.hjq.toast.ToastUtils;

import log.Logger;

import java.util.ArrayList;

import app.util.ApiRepository;
import app.util.ConfigCache;
import app.util.VipIconUtils;
import app.util.WebUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import session.UserSession;

import app.common.AppConstants;

import pay.PayCancelEvent;
import pay.PayFailEvent;
import pay.PayManager;
import pay.PaySuccessEvent;

/**
 * 会员 / 钻石 购买页
 */
public class VipActivity extends AppActivityVB<ActivityVipBinding> {

    // 1 支付宝，2 微信
    public int payType = 2;
    /**
     * 0 means the membership page and 1 the diamond page. It is also the index used by
     * getCurrentFragment, so it must stay 0 or 1. Its first value is read from the "GoodsType"
     * extra.
     */
    public int tabIndex = 0;
    /**
     * Read from the "fromPromotion" extra and passed only to VipFragment.newInstance.
     */
    public boolean promotion = false;
    /**
     * Stays null until a fragment reports a selection through onItemSelected; onPayClick refuses
     * to pay while it is null.
     */
    public VipPackageApi.VipItemData selectedItem;
    /**
     * Kept as a field so onPause can dismiss a dialog that is still open.
     */
    public DialogTryout tryoutDialog;
    /**
     * Order is fixed: index 0 holds the VipFragment and index 1 the VirtualFragment, matching both
     * the tab indexes and the pager positions.
     */
    public final ArrayList<BaseAppFragment> fragments = new ArrayList<>();
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Read once when the activity is constructed. It may be null, which onPayClick checks before
     * reading it.
     */
    public final ConfigApi.MealData mealData = ConfigCache.getInstance().getMealData();

    // --------------------
    // 页面启动
    // --------------------

    public static void start(Context context) {
        context.startActivity(new Intent(context, VipActivity.class));
    }

    @Override
    public ActivityVipBinding createBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void initView() {
        // Needed so the @Subscribe payment handlers below receive PayManager's events.
        setEventBusEnabled(true);
    }

    @Override
    public void initData() {

        setStatusBarDarkFont(true);

        // 初始 tab
        tabIndex = getInt("GoodsType");
        // 是否从活动进入
        promotion = getBoolean("fromPromotion");

        // imgChooseWx and imgChooseAli are also checked through rgPayType, where PayTypeListener
        // handles them; onClick does nothing for those two views.
        setOnClickListener(binding.tvBuyNow, binding.imgBack, binding.imgChooseWx, binding.imgChooseAli, binding.tvAutoManage);
        // INVISIBLE rather than GONE keeps the entry's layout space for VIP users.
        binding.tvAutoManage.setVisibility(UserSession.isVip() ? View.INVISIBLE : View.VISIBLE);

        // 页面背景
        binding.contentLayout.setBackgroundResource(R.drawable.bg_vip_color);

        // 会员标识
        binding.imgVipTag.setVisibility(UserSession.isVipActive() ? View.VISIBLE : View.INVISIBLE);
        // 设置icon
        binding.imgVipTag.setImageResource(VipIconUtils.getVipTagIcon());
        binding.tvVipStatus.setText(AppConstants.getVipStatusText());

        // 清除选中
        binding.rgTab.clearCheck();

        // pager 初始化
        initPager();

        // 选中初始tab
        applyTabState();

        // 更新 tab 显示
        updateTabVisibility();

        // 绑定监听
        bindListeners();

        // The launcher is used only by onClick for SubscriptionActivity; any result it returns
        // sends the page back to the membership tab.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPaymentResult);

        // 恢复缓存的用户信息
        restoreUserInfo();
    }
    public final void initPager() {

        // After recreation the pager's FragmentManager already holds the restored pages under
        // the tags "f0" and "f1", so those instances are reused instead of new copies.
        Fragment restoredVip = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restoredVirtual = ((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag("f1");
        // A restored page is reused only if it has the expected type; otherwise a new instance is
        // built, with position arguments 0 and 1 matching list order.
        fragments.add(restoredVip instanceof VipFragment ? (VipFragment) restoredVip : VipFragment.newInstance(0, promotion));
        fragments.add(restoredVirtual instanceof VirtualFragment ? (VirtualFragment) restoredVirtual : VirtualFragment.newInstance(1));

        // The adapter hands out the list's own instances, so the pager shows the same objects that
        // callbacks, getCurrentFragment and the user-info loops reach through the list.
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter((FragmentActivity) getContext()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        //vp2禁止左右滑动
        binding.viewPager.setUserInputEnabled(false);
        // With a limit of 1, the other page is kept alive while its neighbour is shown, so both
        // fragments stay created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);

        // This fires both for taps routed through TabListener and for applyTabState. The check()
        // calls here reach TabListener, which returns early because the button is not pressed.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    binding.tvVipDes.setVisibility(View.VISIBLE);
                    binding.rgTab.check(R.id.rbVipTab);
                } else {
                    binding.tvVipDes.setVisibility(View.INVISIBLE);
                    binding.rgTab.check(R.id.rbMasonryTab);
                }
                // updateTabVisibility reads tabIndex, not position, so it reflects whatever index
                // the caller set before changing the page.
                updateTabVisibility();
            }
        });

        // Must run after both fragments are in the list, since it iterates over it.
        bindFragmentCallbacks();
    }
    /**
     * Each fragment gets its own callback, but all of them write to the same activity views and
     * fields, so whichever fragment reports last wins.
     */
    public final void bindFragmentCallbacks() {
        for (BaseAppFragment fragment : fragments) {
            fragment.setCallback(new BaseAppFragment.Callback() {

                @Override
                public void showToast(String text) {
                    // The text is written into the description line under the tabs, not shown as a
                    // toast.
                    binding.tvVipDes.setText(text);
                }

                @Override
                public void showBadge(String text) {
                    // Replaces the buy button's label with the text the fragment supplies.
                    binding.tvBuyNow.setText(text);
                }

                @Override
                public void onLoaded() {
                    // This check() is programmatic, so PayTypeListener ignores it through its
                    // isPressed test; applyPayType is therefore called directly to select the
                    // default package for method 2.
                    binding.rgPayType.check(R.id.imgChooseWx);
                    applyPayType(2);
                }

                @Override
                public void onItemSelected(VipPackageApi.VipItemData item) {
                    // The agreement text is then rebuilt from this item and the current tabIndex.
                    selectedItem = item;
                    updateAgreementText();
                }
            });
        }
    }

    // --------------------
    // UI更新
    // --------------------

    private void onPaymentResult(ActivityResult result) {
        // The result code is ignored, so every return from SubscriptionActivity goes back to the
        // membership page without animation.
        tabIndex = 0;
        applyTabState();
    }

    /**
     * 拉取用户信息
     */
    public final void loadUserInfo() {
        // The refreshed UserInfo is passed to updateUserInfo once the request answers.
        new ApiRepository().refreshUserInfo(this, this::updateUserInfo);
    }

    /**
     * 用户信息改变
     * 更新会员标识、会员状态
     */
    private void updateUserInfo(UserInfo info) {
        // Badge and status text come from UserSession, not from info; info supplies only
        // currencyPro for the fragments.
        binding.imgVipTag.setVisibility(UserSession.isVipActive() ? View.VISIBLE : View.INVISIBLE);
        binding.tvVipStatus.setText(AppConstants.getVipStatusText());
        for (BaseAppFragment f : fragments) {
            f.setPosition(info.getCurrencyPro());
        }
    }

    /**
     * 从 MMKV 缓存中恢复用户信息
     */
    public final void restoreUserInfo() {
        // Reads the parcelable cached under "USER_INFO". When nothing is cached, the views keep
        // their layout defaults.
        UserInfo info = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
        if (info != null) {
            binding.tvNickName.setText(info.getNickname());
            binding.frameAvatar.setAvatar(info.getAvatar());
            binding.frameAvatar.setAvatarFrame(info.getAvatarFrame());
            // The fragments must already be in the list, which is why initData calls this after
            // initPager.
            for (BaseAppFragment f : fragments) {
                f.setPosition(info.getCurrencyPro());
            }
        }
    }

    public final void applyTabState() {

        // Any value other than 0 is treated as the diamond page.
        if (tabIndex == 0) {
            binding.rgTab.check(R.id.rbVipTab);
            binding.tvVipDes.setVisibility(View.VISIBLE);
            // false jumps without smooth scrolling; onPageSelected then checks the same radio
            // button again.
            binding.viewPager.setCurrentItem(0, false);
        } else {
            binding.rgTab.check(R.id.rbMasonryTab);
            binding.viewPager.setCurrentItem(1, false);
            binding.tvVipDes.setVisibility(View.INVISIBLE);
        }
    }

    public final BaseAppFragment getCurrentFragment() {
        // Throws IndexOutOfBoundsException if tabIndex is outside 0 to 1.
        return fragments.get(tabIndex);
    }

    /**
     * 显示 会员 或者 钻石 协议
     */
    public final void updateAgreementText() {
        // Example: on tab 0, an item with isSubscribe 1 shows both links, while isSubscribe 0 or
        // no selection shows only the membership link. On tab 1 the purchase link is shown.
        if (tabIndex == 0) {
            boolean showAutoPay =
                    selectedItem != null &&
                            selectedItem.getIsSubscribe() == 1;
            showVipAgreement(showAutoPay);
        } else {
            showPurchaseAgreement();
        }
    }

    /**
     * vip 协议
     *
     * @param showAutoRenew 是否展示自动续费协议
     */
    public final void showVipAgreement(boolean showAutoRenew) {

        // SpanUtils collects the text and only writes it into tvVipAgreement on create(); each
        // setClickSpan applies to the text appended just before it.
        SpanUtils spannableString = SpanUtils.with(binding.tvVipAgreement);
        spannableString.append("会员协议")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        WebActivity.start(getContext(), getString(R.string.membership_agreement),
                                WebUrls.getInstance().getVipUrl());
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FF93B7FB"));
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });

        if (showAutoRenew) {
            // The separator is appended without a span, so it is not clickable.
            spannableString.append("  |  ");
            spannableString.append("自动续费服务协议")
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            WebActivity.start(getContext(),
                                    getString(R.string.user_vip_auto_agreement),
                                    WebUrls.getInstance().getAuthUrl());
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(Color.parseColor("#FF93B7FB"));
                            ds.bgColor = Color.TRANSPARENT;
                        }
                    });
        }

        // create() replaces whatever text tvVipAgreement held before.
        spannableString.create();
    }

    /**
     * 钻石 协议
     */
    public final void showPurchaseAgreement() {

        SpanUtils sp = SpanUtils.with(binding.tvVipAgreement);

        ClickableSpan ds = new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                WebActivity.start(getContext(), "购买协议", WebUrls.getInstance().getTopupUrl());
            }
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(Color.parseColor("#FF93B7FB"));
                ds.bgColor = Color.TRANSPARENT;
            }
        };

        sp.append("《购买协议》");
        // 给追加的文字挂上点击 span
        sp.setClickSpan(ds);
        sp.create();

    }
    /**
     * 通过判断，更新充值按钮的显示
     */
    public final void updateTabVisibility() {
        // Example: tab 0 for a VIP user hides the buy bar and the description; tab 0 for a non-VIP
        // user shows both; tab 1 shows the bar and hides the description.
        binding.buyVipBottom.setVisibility(
                (tabIndex == 0 && UserSession.isVip()) ? View.GONE : View.VISIBLE
        );

        binding.tvVipDes.setVisibility(
                (tabIndex == 0 && UserSession.isVip()) || tabIndex == 1
                        ? View.INVISIBLE : View.VISIBLE
        );
    }

    /**
     * 选择当前支付类型
     */
    public final void applyPayType(int type) {
        // Package lists are looked up in the current fragment's itemsByType, keyed by pay type 1
        // or 2.
        BaseAppFragment f = getCurrentFragment();
        payType = type;

        // 按支付方式选中默认套餐
        if (type == 2) {
            // For type 2 the agreement choice ignores the selected item's subscription flag, so
            // tab 0 shows only the membership link.
            f.selectDefault(f.itemsByType.get(2));
            if (tabIndex == 0) {
                showVipAgreement(false);
            } else {
                showPurchaseAgreement();
            }
        } else {
            f.selectDefault(f.itemsByType.get(1));
            // For type 1 the links are derived from selectedItem, so the auto-renew link depends
            // on the item selected at that point.
            updateAgreementText();
        }
    }

    public final void bindListeners() {
        // Both listeners are bound after applyTabState, and they only react to pressed buttons in
        // any case.
        binding.rgPayType.setOnCheckedChangeListener(new PayTypeListener(this));
        binding.rgTab.setOnCheckedChangeListener(new TabListener(this));
    }

    // --------------------
    // 支付
    // --------------------

    /**
     * 选择支付
     */
    public final void onPayClick() {
        if (selectedItem == null) {
            ToastUtils.show(getString(R.string.please_select_package));
            return;
        }
        // 订阅套餐且配置开启时先弹出试用框
        boolean showTryout = selectedItem.getIsSubscribe() == 1 && mealData != null && mealData.getIsSubscribeAgreement() == 1;
        // The trial dialog appears only when the item is a subscription and the cached config
        // exists with its flag at 1.
        if (showTryout) {
            showTryoutDialog();
        } else {
            startPayment();
        }
    }

    /**
     * 试用弹窗
     */
    public final void showTryoutDialog() {
        tryoutDialog = new DialogTryout(this, selectedItem);
        // Payment starts only if the dialog calls back; closing it otherwise leaves the page idle.
        tryoutDialog.setTryoutListener(this::startPayment);
        tryoutDialog.showPopupWindow();
    }

    /**
     * 调起支付
     */
    public final void startPayment() {
        // The loading indicator is cleared by the finish listener, by any of the four event
        // handlers, or by onPause.
        showLoading(true);
        // The pay method sent is the one selected at tap time, together with the selected item's
        // type and id.
        PayManager.getInstance().setOnFinishListener(() -> hideLoading()).pay(this, selectedItem.getType(), payType, selectedItem.getId());
    }

    // --------------------
    // 事件
    // 支付成功、 支付取消、 支付失败
    // --------------------

    @Subscribe
    public void onVipPaySuccess(PaySuccessEvent event) {
        // Refreshes the user from the server and posts VipUpdateEvent so other subscribers can
        // update too.
        loadUserInfo();
        ToastUtils.show("恭喜！成为尊贵的会员用户");
        EventBus.getDefault().post(new VipUpdateEvent());
        hideLoading();
    }
    @Subscribe
    public void onPayRewardEvent(PayRewardEvent event) {
        // A reward event is handled exactly like a successful payment.
        loadUserInfo();
        ToastUtils.show("恭喜！成为尊贵的会员用户");
        EventBus.getDefault().post(new VipUpdateEvent());
        hideLoading();
    }

    @Subscribe
    public void onPayCancelled(PayCancelEvent event) {
        ToastUtils.show("您取消了支付");
        hideLoading();
    }

    @Subscribe
    public void onPayFailed(PayFailEvent event) {
        ToastUtils.show("支付失败,请重试哦");
        hideLoading();
    }

    // --------------------
    // 支付方式 / tab 切换监听
    // --------------------

    public static class PayTypeListener implements RadioGroup.OnCheckedChangeListener {

        private final VipActivity activity;
        public PayTypeListener(VipActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Programmatic check() calls from onLoaded leave the button unpressed, so only real
            // taps change the pay method.
            if (!activity.findViewById(checkedId).isPressed()) return;

            // Any other id falls through both branches and changes nothing.
            if (checkedId == R.id.imgChooseAli) {
                activity.applyPayType(1);
            } else if (checkedId == R.id.imgChooseWx) {
                activity.applyPayType(2);
            }
        }
    }

    /**
     * 切换 vip/钻石
     */
    public static class TabListener implements RadioGroup.OnCheckedChangeListener {

        private final VipActivity activity;
        public TabListener(VipActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Ignores the check() calls from applyTabState and onPageSelected, so a tab change
            // runs this logic only on a real tap.
            if (!activity.findViewById(checkedId).isPressed()) return;
            Logger.d("onCheckedChanged", "=====");

            if (checkedId == R.id.rbVipTab) {
                activity.tabIndex = 0;
                activity.binding.tvVipDes.setVisibility(View.VISIBLE);
                // Unlike applyTabState, this switch scrolls smoothly.
                activity.binding.viewPager.setCurrentItem(0);
            } else {
                activity.tabIndex = 1;
                activity.binding.tvVipDes.setVisibility(View.INVISIBLE);
                activity.binding.viewPager.setCurrentItem(1);
            }
            activity.updateTabVisibility();
            // Reapplying the current pay method makes the newly shown page select its default
            // package and rebuild the agreement links.
            activity.applyPayType(activity.payType);
        }
    }


    // --------------------
    // 点击事件
    // --------------------

    @SingleClick
    @Override
    public void onClick(View v) {

        if (v == binding.tvBuyNow) {
            onPayClick();
        } else if (v == binding.imgBack) {
            finish();
        }else if (v == binding.tvAutoManage) {
            // Opens the subscription screen; whatever it returns lands in onPaymentResult.
            Intent intent = new Intent(this, SubscriptionActivity.class);
            activityLauncher.launch(intent);
        }

    }

    // --------------------
    // 页面销毁 或者 页面暂停
    // 暂停时关闭加载框与试用弹窗
    // --------------------

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases PayManager when the page is destroyed.
        PayManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so a loading indicator or trial dialog never stays up after another
        // screen comes to the front.
        hideLoading();
        if (tryoutDialog!=null && tryoutDialog.isShowing()){
            tryoutDialog.dismiss();
        }
    }

}

/*
 * Shows a VIP promotion screen where the user picks a package, switches between two payment modes
 * and pays. Packages come first from an MMKV cache and then from the network. selectDefaultPackage
 * splits them into the once and auto lists of packagesByType, picks a default, and calls
 * switchPayType, which clears the selection flags and hands the current mode's list to the adapter
 * through refreshPackages. The click handlers, the agreement text and doPay all read the shared
 * selectedPackage and payType, and doPay passes them to PayManager. Payment outcomes arrive as
 * EventBus events that hide the progress dialog; on success the screen refreshes the user, posts
 * VipUpdateEvent and closes.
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.PayRewardEvent;
import com.peldeno.diandian.databinding.ActivityVipSalePromoteBinding;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.old.WebActivity;
import com.peldeno.diandian.ui.adapter.vip.VipPackageAdapter;
import com.peldeno.diandian.ui.adapter.vip.VipPromoteRightsAdapter;
import com.peldeno.diandian.ui.dialog.vip.DialogTryout;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import annotation.SingleClick;

import event.VipUpdateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.Logger;

import app.util.ConfigCache;
import app.util.MmkvListCache;
import app.util.WebUrls;

import pay.PayCancelEvent;
import pay.PayFailEvent;
import pay.PayManager;
import pay.PaySuccessEvent;
import app.util.ApiRepository;

public class VipSalePromoteActivity extends AppActivityVB<ActivityVipSalePromoteBinding> {

    public static final int PAY_TYPE_NONE = 0;
    /**
     * PAY_TYPE_ONCE and PAY_TYPE_AUTO are the keys of packagesByType and the values payType takes,
     * and payType is passed on to PayManager.pay.
     */
    public static final int PAY_TYPE_ONCE = 1;
    public static final int PAY_TYPE_AUTO = 2;


    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VipSalePromoteActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Holds the current mode's list from packagesByType, so the selection flags set on its items
     * are those of the cloned items in the map.
     */
    public VipPackageAdapter packageAdapter;

    /**
     * The starting value is overwritten whenever selectDefaultPackage runs, because it ends with
     * switchPayType(2), which also lands on PAY_TYPE_ONCE.
     */
    public int payType = PAY_TYPE_ONCE;


    /**
     * Read once when the activity is constructed. It supplies the promotion meal id for
     * loadPackages and the subscription-agreement flag checked in onSubscribeClick.
     */
    public final ConfigApi.MealData mealData = ConfigCache.getInstance().getMealData();

    /**
     * Kept in a field so onPause can dismiss it.
     */
    public DialogTryout tryoutDialog;


    /**
     * Rebuilt by groupPackagesByType each time selectDefaultPackage runs. Each list holds its own
     * clones, so a package of pay type 0 has a separate object in both lists.
     */
    public final Map<Integer, List<VipPackageApi.VipItemData>> packagesByType = new HashMap<>();
    /**
     * May point at an item of the raw list (set by selectDefaultPackage) or at a clone (set by
     * refreshPackages or a click), which is why refreshPackages matches it by id.
     */
    public VipPackageApi.VipItemData selectedPackage;

    @Override
    public ActivityVipSalePromoteBinding getViewBinding() {
        return ActivityVipSalePromoteBinding.inflate(getLayoutInflater());
    }

    public static class ItemClickListener implements OnItemClickListener {
        private final VipSalePromoteActivity activity;

        public ItemClickListener(VipSalePromoteActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
            // Clears every other item's flag so only the tapped package shows as selected, and
            // redraws each row.
            for (int i = 0; i < activity.packageAdapter.getItemCount(); i++) {
                VipPackageApi.VipItemData item = activity.packageAdapter.getItem(i);
                item.setSelected(i == pos);
                activity.packageAdapter.notifyItemChanged(i);
            }
            activity.selectedPackage = activity.packageAdapter.getItem(pos);

            // The renewal agreement is shown only in once mode and only for a subscription
            // package. In auto mode it stays hidden, matching switchPayType.
            boolean showAgreement = false;
            if (activity.payType == PAY_TYPE_ONCE) {
                showAgreement = activity.selectedPackage != null
                        && activity.selectedPackage.getIsSubscribe() == 1;
            }
            activity.showAgreement(showAgreement);

        }
    }

    /**
     * The checks run in order: agreement checkbox, then a selected package, then the optional
     * tryout dialog. Each failure shows a toast and stops before any payment starts.
     */
    public final void onSubscribeClick() {
        if (!binding.tvVipAgreement.isChecked()) {
            ToastUtils.show(R.string.click_agreement_tip);
            return;
        }

        if (selectedPackage == null) {
            ToastUtils.show(getString(R.string.please_select_package));
            return;
        }

        // A subscription package goes through the tryout dialog only when the meal config asks for
        // it. Payment then starts from the dialog's listener rather than here.
        if (selectedPackage.getIsSubscribe() == 1) {
            if (mealData != null && mealData.getIsSubscribeAgreement() == 1) {
                showTryoutDialog();
                return;
            }
        }

        doPay();
    }

    public final void showTryoutDialog(){
        tryoutDialog = new DialogTryout(VipSalePromoteActivity.this, selectedPackage);
        tryoutDialog.setTryoutListener(() -> VipSalePromoteActivity.this.doPay());
        tryoutDialog.showPopupWindow();
    }

    public final void refreshPackages(List<VipPackageApi.VipItemData> packages) {
        // With no earlier selection, or one not in this list, index 0 is used. The lists hold
        // clones, so the earlier selection is found by its id.
        int select = 0;
        if (selectedPackage != null) {
            // Walking downward and overwriting means the lowest matching index wins. For ids [5,
            // 7, 5] and a selected id of 5, select ends at 0.
            for (int i = packages.size() - 1; i >= 0; i--) {
                if (packages.get(i).getId() == selectedPackage.getId()) select = i;
            }
        }
        // While the list is empty, the current selectedPackage is kept and only flagged.
        if (!packages.isEmpty()) {
            for (VipPackageApi.VipItemData item : packages) {
                item.setSelected(false);
            }
            selectedPackage = packages.get(select);
        }
        selectedPackage.setSelected(true);
        packageAdapter.setList(packages);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        loadPackages();
    }

    @Override
    public void initView() {
        // Needed for the @Subscribe pay-result handlers below to receive events.
        setEventBusEnabled(true);
        overridePendingTransition(R.anim.activity_top_out, R.anim.activity_top_out2);

        setImmersive(true);
        packageAdapter = new VipPackageAdapter();

        binding.rvVipPackage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds spacing of 10dp and 20dp, converted to pixels, between the horizontal package
        // cards.
        binding.rvVipPackage.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10.0F), SizeUtils.dp2px(20.0F)));
        binding.rvVipPackage.setAdapter(packageAdapter);

        // All five views are routed to onClick, which maps the buy button to onSubscribeClick and
        // the two pay options to switchPayType.
        setOnClickListener(binding.tvVipWepay, binding.tvVipAlipay, binding.ivVipWepay, binding.ivVipAlipay, binding.tvVipBuy);

        packageAdapter.setOnItemClickListener(new ItemClickListener(this));

        //权益
        List<String> rights = new ArrayList<>();
        // A fixed list of three rights, not loaded from the server.
        rights.add("无限打卡个数");
        rights.add("个性装扮随意使用");
        rights.add("去除所有广告");
        BaseQuickAdapter vipRightsAdapter = new VipPromoteRightsAdapter();
        binding.rvVipRights.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvVipRights.setAdapter(vipRightsAdapter);
        vipRightsAdapter.setList(rights);
    }


    @Override
    public void finish() {
        // The transition is overridden after super.finish() so it applies to this closing
        // animation.
        super.finish();
        overridePendingTransition(R.anim.activity_top_in, R.anim.activity_top_in2);
    }

    public final void loadPackages() {
        // A non-empty cache fills the screen at once; the network result below replaces it when it
        // arrives.
        List<VipPackageApi.VipItemData> cached = MmkvListCache.getList("VIP_PACKAGE", new VipPackageApi.VipItemData());
        if (cached.size() > 0) {
            selectDefaultPackage(cached);
        }
        // The result is handled by onPackagesLoaded.
        new ApiRepository().getVipItems(this, mealData.getPromotionMealId(), this::onPackagesLoaded);
    }

    public final void selectDefaultPackage(List<VipPackageApi.VipItemData> items) {
        // Dropping the old choice makes the default below apply afresh; refreshPackages then finds
        // that default by id in the new clone lists.
        if (selectedPackage != null) {
            selectedPackage = null;
        }

        groupPackagesByType(items);

        VipPackageApi.VipItemData firstPackage = items.get(0);
        VipPackageApi.VipItemData defaultSubscribe = null;
        VipPackageApi.VipItemData defaultForever = null;
        // Picks the first subscription package, else the first with vipTime -1, else the first
        // item. For [A once, B subscribe, C vipTime -1], B is chosen; without B, C is chosen.
        for (VipPackageApi.VipItemData pkg : items) {
            if (defaultSubscribe == null && pkg.getIsSubscribe() == 1) {
                defaultSubscribe = pkg;
            }

            if (defaultForever == null && pkg.getVipTime() == -1) {
                defaultForever = pkg;
            }
        }
        selectedPackage = defaultSubscribe;
        if (selectedPackage == null) {
            selectedPackage = defaultForever;
        }
        if (selectedPackage == null) {
            selectedPackage = firstPackage;
        }

        // Any argument other than PAY_TYPE_ONCE takes the else branch of switchPayType, so this
        // sets payType to PAY_TYPE_ONCE with the alipay option highlighted.
        switchPayType(2);
    }


    private void onPackagesLoaded(List<VipPackageApi.VipItemData> result) {
        // An empty response keeps whatever the cache already showed and leaves the cache as it is.
        if (result.isEmpty()) return;
        selectDefaultPackage(result);
        // selectDefaultPackage has already regrouped packagesByType by the time the list is cached
        // and the current pay type's list is handed to the adapter.
        MmkvListCache.saveList(result, "VIP_PACKAGE");
        packageAdapter.setList(packagesByType.get(payType));
    }

    //将不同类型的套餐放到不同的列表里
    public final void groupPackagesByType(List<VipPackageApi.VipItemData> packages) {
        List<VipPackageApi.VipItemData> subscribePackages = new ArrayList<>();
        List<VipPackageApi.VipItemData> oncePackages = new ArrayList<>();

        for (VipPackageApi.VipItemData pkg : packages) {
            // Pay type 0 goes to both lists, 1 only to once, 2 only to auto, and any other value
            // is dropped. For example, types [0, 1, 2] give once [p0, p1] and auto [p0, p2].
            if (pkg.getPayType() == 0) {
                oncePackages.add(pkg.clone());
                subscribePackages.add(pkg.clone());
            } else if (pkg.getPayType() == 1) {
                oncePackages.add(pkg.clone());
            } else if (pkg.getPayType() == 2) {
                subscribePackages.add(pkg.clone());
            }
        }
        packagesByType.put(PAY_TYPE_ONCE, oncePackages);
        packagesByType.put(PAY_TYPE_AUTO, subscribePackages);
    }

    public final void switchPayType(int type) {
        // The resulting payType is the opposite of the argument. Passing PAY_TYPE_ONCE gives
        // PAY_TYPE_AUTO with the wepay option selected, and any other value gives PAY_TYPE_ONCE
        // with the alipay option selected; onClick relies on this mapping.
        if (type == PAY_TYPE_ONCE) {
            this.payType = PAY_TYPE_AUTO;
            resetPackageSelection();
            List<VipPackageApi.VipItemData> subscribePackages = packagesByType.get(PAY_TYPE_AUTO);

            binding.tvVipWepay.setSelected(true);
            binding.tvVipAlipay.setSelected(false);
            refreshPackages(subscribePackages);
            showAgreement(false);
        } else {
            this.payType = PAY_TYPE_ONCE;
            //清理选择状态
            resetPackageSelection();

            List<VipPackageApi.VipItemData> oncePackages = packagesByType.get(PAY_TYPE_ONCE);
            binding.tvVipWepay.setSelected(false);
            binding.tvVipAlipay.setSelected(true);

            refreshPackages(oncePackages);
            // In once mode the renewal agreement follows whether the package that refreshPackages
            // kept is a subscription.
            showAgreement(selectedPackage != null && selectedPackage.getIsSubscribe() == 1);
        }
    }

    /**
     * Clears flags in both lists, so a package selected earlier in the other mode does not show as
     * selected when that list comes back.
     */
    public final void resetPackageSelection() {
        Collection<List<VipPackageApi.VipItemData>> collection = packagesByType.values();
        //清理选择状态
        for (List<VipPackageApi.VipItemData> cached : collection) {
            for (VipPackageApi.VipItemData item : cached) {
                item.setSelected(false);
            }
        }
    }


    /**
     * The progress dialog is hidden by the finish listener and also by each pay result event.
     */
    public final void doPay() {
        // The dialog is shown before the pay call, and PayManager's finish listener hides it.
        showDialog(true);
        PayManager.getInstance()
                .setOnFinishListener(this::hideDialog)
                .pay(this, selectedPackage.getType(), payType, selectedPackage.getId());
    }

    //支付奖励
    @Subscribe
    public void onPayRewardEvent(PayRewardEvent event) {
        // A reward event is handled exactly like a successful payment.
        onVipPurchaseSuccess();
    }

    @Subscribe
    public void onVipChanged(PaySuccessEvent event) {
        onVipPurchaseSuccess();
    }

    public final void onVipPurchaseSuccess() {
        // The user info refresh is asynchronous, and its result is only logged.
        loadUserInfo();
        ToastUtils.show("恭喜！成为尊贵的会员用户");
        // Other screens learn of the VIP change through this event before this screen closes.
        EventBus.getDefault().post(new VipUpdateEvent());
        hideDialog();
        finish();
    }

    public final void loadUserInfo() {
        new ApiRepository().refreshUserInfo(this, userInfo -> VipSalePromoteActivity.logUserInfo(userInfo));
    }


    public static void logUserInfo(UserInfo userInfo) {
        Logger.d("loadUserInfo", "UserInfo:" + userInfo);
    }

    @Subscribe
    public void onCancelPayEvent(PayCancelEvent event) {
        ToastUtils.show("您取消了支付");
        hideDialog();
    }

    @Subscribe
    public void onPayFailEvent(PayFailEvent event) {
        ToastUtils.show("支付失败,请重试哦");
        hideDialog();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvVipBuy) {
            onSubscribeClick();
            return;
        }

        if ((v == binding.tvVipAlipay) || (v == binding.ivVipAlipay)) {
            switchPayType(PAY_TYPE_AUTO);
            return;
        }
        if ((v == binding.tvVipWepay) || (v == binding.ivVipWepay)) {
            switchPayType(PAY_TYPE_ONCE);
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared PayManager when the activity is destroyed.
        PayManager.getInstance().release();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Records when the promotion screen was last left, under the APP_CACHE store.
        MMKV.mmkvWithID("APP_CACHE").putLong("VIP_SALE_PROMOTE_CLOSE_TIME", System.currentTimeMillis());

        // Dismisses a visible tryout dialog whenever the screen pauses, so paying through it needs
        // the user to open it again.
        if (tryoutDialog != null) {
            if (tryoutDialog.isShowing()) {
                tryoutDialog.dismiss();
            }
        }
    }

    @Override
    public void onRightClick(View v) {
        finish();
    }


    public final void showAgreement(boolean show) {
        // Rebuilds the whole agreement text on each call instead of adding to the previous text.
        SpanUtils builder = SpanUtils.with(binding.tvVipAgreement);
        SpanUtils agreement = builder
                .append("开通即接受")
                .append("《会员服务协议》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebActivity.start(VipSalePromoteActivity.this.getContext(),
                        VipSalePromoteActivity.this.getString(R.string.membership_agreement), WebUrls.getInstance().getVipUrl());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                int color = Color.parseColor("#E16BCC");
                ds.setColor(color);
                // A transparent background removes the highlight of the tapped link.
                ds.bgColor = Color.TRANSPARENT;
            }
        };
        // make the agreement text clickable
        agreement.setClickSpan(clickableSpan);
        // SpanUtils applies setClickSpan and setBold to the segment appended last, so only the
        // title in brackets is bold and clickable.
        agreement.setBold();

        // When shown, a second link to the auto-renewal agreement and the renewal notice are
        // appended to the same builder.
        if (show) {
            SpanUtils autoAgreement = builder.append("和")
                    .append("《会员自动续费服务协议》");
            ClickableSpan backupSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebActivity.start(VipSalePromoteActivity.this.getContext(),
                            VipSalePromoteActivity.this.getString(R.string.user_vip_auto_agreement), WebUrls.getInstance().getAuthUrl());
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    int color = Color.parseColor("#E16BCC");
                    ds.setColor(color);
                    ds.bgColor = Color.TRANSPARENT;
                }
            };
            autoAgreement.setClickSpan(backupSpan);
            autoAgreement.setBold();
            autoAgreement.append("，到期前24小时自动续费，可随时取消。在此之前您可以在支付宝'我的->设置->支付设置->免密扣款/自动扣款'页面取消。");
        }
        // create() writes the built text into tvVipAgreement; without it the view keeps its
        // previous text.
        builder.create();

    }
}

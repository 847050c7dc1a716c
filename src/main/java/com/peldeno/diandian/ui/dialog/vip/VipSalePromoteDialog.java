/*
 * Shows a VIP sale as a popup that slides up from the bottom. The constructor inflates the layout
 * and wires the promote and close buttons to the two listener classes, which read the public
 * callback fields. It then requests the promotion package, and the first item's price fills the
 * price text. The dialog drives its own LifecycleRegistry: ON_CREATE in the constructor, ON_RESUME
 * on each onShowing and ON_DESTROY in onDestroy.
 */
package com.peldeno.diandian.ui.dialog.vip;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ConfigApi;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.tencent.mmkv.MMKV;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.ApiRepository;
import app.util.ConfigCache;
import app.util.MmkvListCache;

public class VipSalePromoteDialog extends BasePopupWindow implements LifecycleOwner {
    /**
     * Advanced by hand in this class. The dialog passes itself as the first argument of the
     * package request.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final ApiRepository requestManager = new ApiRepository();
    /**
     * Read once when the dialog is built; its promotion meal id selects the package to load.
     */
    public final ConfigApi.MealData mealData = ConfigCache.getInstance().getMealData();
    /**
     * Run after dismiss() by the close listener; it may stay null.
     */
    public Runnable closeCallback;
    /**
     * Run after dismiss() by the promote listener; it may stay null.
     */
    public Runnable promoteCallback;

    public VipSalePromoteDialog(Context context) {
        super(context, 0, 0, 0);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setContentView(R.layout.dialog_sale_promote);
        final TextView tvPriceDesc = findViewById(R.id.tvPriceDesc);
        findViewById(R.id.ivSalePromote).setOnClickListener(new VipSalePromoteDialog$a(this));
        findViewById(R.id.ivClose).setOnClickListener(new VipSalePromoteDialog$b(this));
        // Called last, after the views and listeners exist.
        loadPriceDesc(tvPriceDesc);
    }

    public final void loadPriceDesc(final TextView priceView) {
        // The callback receives the package list. An empty list returns early and leaves both the
        // text and the cache untouched.
        requestManager.getVipItems(this, mealData.getPromotionMealId(), new Utils.Consumer<List<VipPackageApi.VipItemData>>() {
            @Override
            public void accept(List<VipPackageApi.VipItemData> vipItems) {
                if (vipItems.isEmpty()) {
                    return;
                }
                // The whole list is cached under VIP_PACKAGE, though only the first item's price
                // is shown.
                MmkvListCache.saveList(vipItems, "VIP_PACKAGE");
                // The text is a label, then the first price, then a unit. For example, a price of
                // 18 yields the label, "18" and the unit.
                SpanUtils builder = SpanUtils.with(priceView).append("超值价格");
                builder.append(String.valueOf(vipItems.get(0).getPrice()));
                // The span matters here for how it draws: updateDrawState drops the underline and
                // sets the colour.
                ClickableSpan span = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#FFFDEC83"));
                    }
                };
                // Styles the price text appended just before. create() then puts the finished text
                // on priceView.
                builder.setClickSpan(span);
                builder.append("元").create();
            }
        });
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void dismiss() {
        // Passing true asks the popup to play its dismiss animation.
        super.dismiss(true);
        // Runs on every dismissal through this method, from either button, so the stored value is
        // the latest close time.
        MMKV.mmkvWithID("APP_CACHE").putLong("VIP_SALE_PROMOTE_CLOSE_TIME", System.currentTimeMillis());
    }

    @Override
    public void onShowing() {
        // Sent on each show. ON_RESUME while already resumed leaves the state unchanged.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sent after the popup's own teardown and moves observers to DESTROYED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    public void setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void setPromoteCallback(Runnable promoteCallback) {
        this.promoteCallback = promoteCallback;
    }
}

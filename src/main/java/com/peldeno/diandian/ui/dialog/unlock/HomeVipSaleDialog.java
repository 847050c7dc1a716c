/*
 * Shows a VIP sale popup that slides up from the bottom and displays a discount image loaded from
 * a VipPackageEntity. The constructor inflates the layout, underlines the dismiss text, and
 * registers this dialog as the click listener for both the dismiss and buy buttons. Either button
 * stores the current time under VIP_SALE_DIALOG_CLOSE_TIME in the APP_CACHE MMKV store, then
 * dismisses and destroys the popup. The buy button also opens VipActivity first.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.vip.VipPackageApi;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.tencent.mmkv.MMKV;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.util.ImageLoader;

public class HomeVipSaleDialog extends BasePopupWindow implements View.OnClickListener {

    public int saleType;

    public HomeVipSaleDialog(Context context, VipPackageApi.VipPackageEntity vipSaleEntity, int saleType) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_vip_sale);
        this.saleType = saleType;
        TextView tvDismiss = findViewById(R.id.tv_dismiss);
        // OR-ing in UNDERLINE_TEXT_FLAG adds the underline while keeping the text's existing paint
        // flags.
        tvDismiss.getPaint().setFlags(tvDismiss.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvDismiss.setOnClickListener(this);
        findViewById(R.id.tv_buy_now).setOnClickListener(this);
        ImageView imgDiscount = findViewById(R.id.imgDiscount);
        ImageLoader.loadPlain(getContext(), vipSaleEntity.getImg(), imgDiscount);
    }

    /**
     * Back-press handling is switched off before showing, which leaves the two buttons as the
     * popup's own ways to close.
     */
    public static void show(Activity activity, VipPackageApi.VipPackageEntity vipSaleEntity, int saleType) {
        HomeVipSaleDialog popupwindow = new HomeVipSaleDialog(activity, vipSaleEntity, saleType);
        popupwindow.setBackPressEnable(false);
        popupwindow.showPopupWindow();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder codeBuilder = new AnimationHelper.AnimationBuilder();
        codeBuilder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return codeBuilder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder codeBuilder = new AnimationHelper.AnimationBuilder();
        codeBuilder.withTranslation(TranslationConfig.TO_BOTTOM);
        return codeBuilder.toDismiss();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Both branches write the close time before dismissing, so it is recorded whether the user
        // declines or buys. Clicks on any other view id do nothing.
        if (view.getId() == R.id.tv_dismiss) {
            MMKV.mmkvWithID("APP_CACHE").putLong("VIP_SALE_DIALOG_CLOSE_TIME", System.currentTimeMillis());
            dismiss();
            onDestroy();
        } else if (view.getId() == R.id.tv_buy_now) {
            // The stored value is in epoch milliseconds, as returned by System.currentTimeMillis.
            MMKV.mmkvWithID("APP_CACHE").putLong("VIP_SALE_DIALOG_CLOSE_TIME", System.currentTimeMillis());
            VipActivity.start(getContext());
            dismiss();
            onDestroy();
        }
    }
}

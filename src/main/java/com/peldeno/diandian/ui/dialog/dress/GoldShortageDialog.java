package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

/**
 * Popup for a gold shortage. Confirm opens VipActivity with GoodsType 1. Cancel only calls dismiss() on
 * this dialog.
 */
public class GoldShortageDialog extends BasePopupWindow {
    public GoldShortageDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_gold_shortage);
        findViewById(R.id.tvConfirm).setOnClickListener(new GoldShortageConfirmListener(this, context));
        findViewById(R.id.tvCancel).setOnClickListener(new GoldShortageCancelListener(this));
    }

    @Override
    public Animation onCreateShowAnimation() {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(i_2.D);
        return builder.f();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(i_2.z);
        return builder.h();
    }
}

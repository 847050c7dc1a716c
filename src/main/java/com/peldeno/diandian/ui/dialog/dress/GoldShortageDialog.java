/*
 * Builds the gold shortage popup from its layout and gives its confirm and cancel views listener
 * objects that each hold this dialog. Showing slides the content up from the bottom, and
 * dismissing slides it back down.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Popup for a gold shortage. Confirm opens VipActivity with GoodsType 1. Cancel only calls dismiss() on
 * this dialog.
 */
public class GoldShortageDialog extends BasePopupWindow {
    public GoldShortageDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_gold_shortage);
        // Both listeners get this dialog so they can call dismiss() on it. Only confirm also gets
        // the context, because it is the one that starts another screen.
        findViewById(R.id.tvConfirm).setOnClickListener(new GoldShortageConfirmListener(this, context));
        findViewById(R.id.tvCancel).setOnClickListener(new GoldShortageCancelListener(this));
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // FROM_BOTTOM here pairs with TO_BOTTOM in the dismiss animation, so the popup leaves the
        // way it came in.
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
}

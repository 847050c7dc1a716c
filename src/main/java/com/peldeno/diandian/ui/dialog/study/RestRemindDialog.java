/*
 * Rest reminder popup with a single confirm image that fades in and out. Tapping the image goes
 * through ConfirmClickListener to the OnConfirmListener, which receives the dialog so it can
 * decide whether to dismiss it.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

public class RestRemindDialog extends BasePopupWindow {
    /**
     * When null, confirm only plays the click sound.
     */
    public OnConfirmListener listener;

    public RestRemindDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_rest_remind);
        findViewById(R.id.ivConfirm).setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Returns this so it can be chained between construction and showPopupWindow.
     */
    public RestRemindDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(RestRemindDialog dialog);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.OUT);
        return builder.toDismiss();
    }
}

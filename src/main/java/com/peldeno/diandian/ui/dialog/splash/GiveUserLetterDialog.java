/*
 * Shows a centred popup from the dialog_give_letter layout that fades in and slides upward when
 * dismissed. Its one button is wired to DismissClickListener, which dismisses the popup and then
 * runs dismissCallback if one is set.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 *    desc   : 致用户信弹窗
 */
public class GiveUserLetterDialog extends BasePopupWindow {
    public GiveUserLetterDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_give_letter);
        setPopupGravity(Gravity.CENTER);

        findViewById(R.id.ivActivatedData).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public Animation onCreateDismissAnimation() {

        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        // TO_TOP moves the popup upward as it leaves, while showing it uses only a fade.
        builder.withTranslation(TranslationConfig.TO_TOP);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {

        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    /**
     * Optional, and null means a click only dismisses. It is public so that DismissClickListener
     * can read it, directly or through the static getter.
     */
    public Runnable dismissCallback;
    public static Runnable getDismissCallback(GiveUserLetterDialog objectItem) {
        return objectItem.dismissCallback;
    }
    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}

package com.peldeno.diandian.ui.dialog.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.a_2;
import razerdp.util.animation.c_2;
import razerdp.util.animation.i_2;

/**
 *    desc   : 致用户信弹窗
 */
public class GiveUserLetterDialog extends BasePopupWindow {
    /**
     * Centred popup. The ivActivatedData click runs the optional dismissCallback.
     */
    public GiveUserLetterDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_give_letter);
        setPopupGravity(Gravity.CENTER);

        findViewById(R.id.ivActivatedData).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public Animation onCreateDismissAnimation() {

        c_2.a_2 builder = new c_2.a_2();
        builder.a(i_2.x);
        return builder.h();
    }

    @Override
    public Animation onCreateShowAnimation() {

        c_2.a_2 builder = new c_2.a_2();
        builder.a(a_2.r);
        return builder.f();
    }

    /**
     * May stay null. DismissClickListener checks it before running it. The static getter reads
     * this same public field.
     */
    public Runnable dismissCallback;
    public static Runnable getDismissCallback(GiveUserLetterDialog objectItem) {
        return objectItem.dismissCallback;
    }
    public void setDismissCallback(Runnable dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}

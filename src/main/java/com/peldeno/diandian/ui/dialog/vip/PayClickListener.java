/*
 * Drives the pay button's two stages. The first click switches the dialog to the rules view and
 * disables the button during a countdown, then re-enables it. A later click dismisses the dialog
 * and notifies the listener.
 */
package com.peldeno.diandian.ui.dialog.vip;

import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.R;

import util.CountdownHelper;

import java.util.Locale;

public class PayClickListener implements View.OnClickListener {

    public final DialogTryout dialog;
    public final TextView tipsView;

    /**
     * The auto-renew notice is kept so the rules stage can show it.
     */
    public PayClickListener(DialogTryout dialog, TextView autoRenewView) {
        this.dialog = dialog;
        this.tipsView = autoRenewView;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // first click shows the rules with a countdown, the next one confirms
        if (dialog.tryoutAvailable) {
            // Cleared first so that the next enabled click takes the confirm branch.
            dialog.tryoutAvailable = false;
            dialog.titleView.setText("试用规则说明");
            dialog.agreementView.setVisibility(View.GONE);
            tipsView.setVisibility(View.VISIBLE);
            dialog.stepList.setVisibility(View.VISIBLE);
            // Disabled until the finish callback re-enables it, so the confirm branch can't run
            // mid-countdown.
            dialog.payButton.setEnabled(false);
            dialog.payButton.setBackgroundResource(R.drawable.bg_gradual_gray);
            CountdownHelper.INSTANCE.startCountdown(
                    3000,
                    1000,
                    millisUntilFinished -> {
                        // Whole seconds are rounded down and then one is added: 2999 ms gives 3,
                        // 2000 gives 3, and 999 gives 1.
                        dialog.payButton
                                .setText(
                                        String.format(
                                                Locale.getDefault(),
                                                "请先阅读试用规则(%d秒)",
                                                (millisUntilFinished / 1000) + 1
                                        )
                                );
                        // Both callbacks are value-returning function types, so each one returns
                        // null.
                        return null;
                    },
                    () -> {
                        dialog.payButton.setText("立即开启试用");

                        dialog.payButton.setBackgroundResource(R.drawable.bg_login_button);
                        dialog.payButton.setEnabled(true);
                        return null;
                    }
            );
        } else {
            // The dialog is dismissed before the listener is called, so the listener runs with the
            // popup already closing.
            dialog.dismiss();
            DialogTryout.TryoutListener listener = dialog.tryoutListener;
            if (listener != null) {
                listener.onConfirm();
            }

        }
    }
}

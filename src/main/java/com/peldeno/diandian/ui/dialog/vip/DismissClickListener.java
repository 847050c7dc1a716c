/*
 * Closes the tryout dialog: it restores the rules-first flag, cancels any running countdown, then
 * dismisses.
 */
package com.peldeno.diandian.ui.dialog.vip;

import android.view.View;

import annotation.SingleClick;

import util.CountdownHelper;

public class DismissClickListener implements View.OnClickListener {


    public final DialogTryout dialog;

    public DismissClickListener(DialogTryout dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.tryoutAvailable = true;
        // stop a running rules countdown before closing
        CountdownHelper.INSTANCE.cancel();
        dialog.dismiss();
    }
}

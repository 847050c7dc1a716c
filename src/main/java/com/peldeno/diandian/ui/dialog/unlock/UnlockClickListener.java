/*
 * Click handler for the currency unlock button: reports the dialog's current dress id as unlocked,
 * after which the dialog dismisses itself.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.view.View;

import annotation.SingleClick;

class UnlockClickListener implements View.OnClickListener {
    private final UnlockDressBgDialog dialog;

    public UnlockClickListener(UnlockDressBgDialog dialog){
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.onUnlockConfirmed(dialog.getDressId());
    }
}

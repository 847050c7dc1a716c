/*
 * Click handler for the VIP text, shown only for unlock type 3: it dismisses the dialog, then
 * starts VipActivity from the dialog's context.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.vip.VipActivity;

class VipTextClickListener implements View.OnClickListener {
    private final UnlockDressBgDialog dialog;

    public VipTextClickListener(UnlockDressBgDialog dialog){
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Intent intent = new Intent(dialog.getContext(), VipActivity.class);
        dialog.getContext().startActivity(intent);

    }
}

/*
 * Click handler that dismisses the unlock dialog and then opens VipActivity from the dialog's
 * context, matching the dialog's tvGoVip button.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.vip.VipActivity;

public class ShowVipClickListener implements View.OnClickListener {
    public final UnlockThemeDialog dialog;

    public ShowVipClickListener(UnlockThemeDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        dialog.getContext().startActivity(new Intent(dialog.getContext(), VipActivity.class));
    }
}

package com.peldeno.diandian.ui.dialog.dress;

import android.view.View;

import annotation.SingleClick;

public class GoldShortageCancelListener implements View.OnClickListener {
    private final GoldShortageDialog dialog;

    public GoldShortageCancelListener(GoldShortageDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Cancel does nothing beyond calling dismiss() on the owning dialog.
        dialog.dismiss();
    }
}

package com.peldeno.diandian.ui.dialog.dress;

import android.view.View;

import annotation.SingleClick;

public class HousePayCloseListener implements View.OnClickListener {
    private final HousePayDialog dialog;

    public HousePayCloseListener(HousePayDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Calls dismiss() only. The unlock callback is never invoked from here.
        dialog.dismiss();
    }
}

/*
 * Handles taps on the material download button: when the material needs VIP that the user lacks,
 * it opens the VIP purchase dialog, otherwise it starts the download.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import log.Logger;

public class ClickListener implements View.OnClickListener {

    private final MaterialDetailActivity activity;

    public ClickListener(MaterialDetailActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (activity.needsVipDownload()) {
            BuyVipDialog.show(activity, 11);
        } else {
            Logger.d("onClick", "=======");
            // The file URL also decides the saved file's extension in startDownload.
            activity.startDownload(activity.material.getFile());
        }
    }
}

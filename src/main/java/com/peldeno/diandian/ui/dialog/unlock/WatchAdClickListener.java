/*
 * Click handler for the watch-ad text, shown for unlock type 2: it closes the dialog, then loads
 * and shows a rewarded video.
 */
package com.peldeno.diandian.ui.dialog.unlock;

import android.view.View;

import annotation.SingleClick;

class WatchAdClickListener implements View.OnClickListener {
    private final UnlockDressBgDialog dialog;

    public WatchAdClickListener(UnlockDressBgDialog dialog){
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.loadRewardVideoAd2();
    }
}

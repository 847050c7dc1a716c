/*
 * Confirm-button handler for StudyDressBgDialog that acts on the selected dress: it applies the
 * dress if unlocked, unlocks it directly when allowed, and otherwise hands over to the unlock
 * dialog.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.app.AppActivityVB;

import session.UserSession;

public class DressClickListener implements View.OnClickListener {
    private final StudyDressBgDialog dialog;
    private final AppActivityVB activity;

    public DressClickListener(StudyDressBgDialog dialog, AppActivityVB activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        if(dialog.selectedBean.getIs_unlock() == 1) {
            dialog.setCircleBackground();
        } else {
            // Unlock type 0, or type 3 for an active VIP, unlocks without the unlock dialog;
            // success then applies the background through onUnlockSuccess.
            if(dialog.selectedBean.getUnlock_type() == 0 ||
                    (dialog.selectedBean.getUnlock_type() == 3 && UserSession.isVipActive())) {
                dialog.requestUnlock(dialog.selectedBean.getId());
            }
            else {
                dialog.dismiss();
                dialog.showUnlockDialog(dialog.selectedBean, activity);
            }
        }
    }
}

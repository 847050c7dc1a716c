package com.peldeno.diandian.ui.dialog.user;

import android.view.View;

import annotation.SingleClick;

/**
 * 取消绑定邀请码
 */
public class CancelInviteCodeListener implements View.OnClickListener {
    private final DialogFillInviteCode dialog;

    public CancelInviteCodeListener(DialogFillInviteCode dialog) {
        this.dialog = dialog;
    }

    /**
     * Only calls dialog.dismiss(). The callback is never invoked, so callers hear nothing on cancel.
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

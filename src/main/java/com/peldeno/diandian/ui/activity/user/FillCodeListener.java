/*
 * Click handler that opens the fill-in invite code dialog and, when the dialog reports a code
 * through its callback, hands that code to the activity to send to the server.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.dialog.user.DialogFillInviteCode;

/**
 * 补填邀请码
 */
public class FillCodeListener implements View.OnClickListener {

    private final InviteActivity activity;

    public FillCodeListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        DialogFillInviteCode dialog = new DialogFillInviteCode(activity);
        // The callback is set before the popup is shown, so a code entered in the dialog reaches
        // submitInviteCode.
        dialog.callback = this::submitInviteCode;
        dialog.showPopupWindow();
    }

    private void submitInviteCode(String inviteCode) {
        InviteActivity.fillInviteCode(activity, inviteCode);
    }
}

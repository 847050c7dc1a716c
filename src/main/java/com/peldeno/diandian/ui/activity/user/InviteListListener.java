/*
 * Click handler that opens the invite-record screen, InviteListActivity, through the activity's
 * class-based startActivity.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

/**
 * 邀请记录
 */
public class InviteListListener implements View.OnClickListener {

    private final InviteActivity activity;

    public InviteListListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.startActivity(InviteListActivity.class);
    }
}

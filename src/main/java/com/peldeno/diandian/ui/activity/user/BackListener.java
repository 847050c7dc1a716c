/*
 * Click handler that closes the invite screen through the activity's back handling, which sets
 * RESULT_OK and then finishes.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

/**
 * 返回
 */
public class BackListener implements View.OnClickListener {

    private final InviteActivity activity;

    public BackListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

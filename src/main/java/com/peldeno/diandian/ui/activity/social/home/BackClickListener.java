/*
 * Click handler for the home page's back button, which passes each tap on to the activity's
 * onBackPressed under @SingleClick.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;

import annotation.SingleClick;

public class BackClickListener implements View.OnClickListener {
    private final HomePageBaseActivity activity;

    public BackClickListener(HomePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

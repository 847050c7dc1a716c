/*
 * Click listener that finishes the AboutGirlActivity it was built with, closing that screen.
 * onClick is marked @SingleClick.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

public class BackClickListener implements View.OnClickListener {
    private final AboutGirlActivity activity;

    public BackClickListener(AboutGirlActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        activity.finish();
    }
}

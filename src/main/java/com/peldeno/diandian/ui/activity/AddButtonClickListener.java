/*
 * Click handler for the habit arrangement button: each click asks MainActivity to open the dialog
 * that picks the habit grid's column count.
 */
package com.peldeno.diandian.ui.activity;

import android.view.View;

import annotation.SingleClick;

public class AddButtonClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public AddButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        activity.showArrangementDialog();
    }
}

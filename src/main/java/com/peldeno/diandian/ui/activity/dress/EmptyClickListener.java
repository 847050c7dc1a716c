/*
 * Clicking the empty placeholder of the goods list performs a click on the shop tab, which
 * switches the dress screen to shop mode and loads the shop categories.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import annotation.SingleClick;

public class EmptyClickListener implements View.OnClickListener {

    private final FigureDressActivity activity;

    public EmptyClickListener(FigureDressActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        activity.binding.tabShopIcon.performClick();
    }
}

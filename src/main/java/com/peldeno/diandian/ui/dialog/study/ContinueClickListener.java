/*
 * Click handler for the continue button of a RestCountDownDialog; it ends the rest early by
 * cancelling the timer and sending the restore request at once.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.view.View;

import annotation.SingleClick;

public class ContinueClickListener implements View.OnClickListener {
    private final RestCountDownDialog dialog;

    public ContinueClickListener(RestCountDownDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        dialog.finishCountdown();
    }
}

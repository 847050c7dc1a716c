/*
 * Click handler for the confirm image of a RestRemindDialog. It plays the shared click sound, then
 * hands the dialog to its confirm listener if one is set.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.view.View;

import annotation.SingleClick;

import app.util.ClickSoundPlayer;

public class ConfirmClickListener implements View.OnClickListener {
    private final RestRemindDialog dialog;

    public ConfirmClickListener(RestRemindDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        ClickSoundPlayer.getInstance().playClick();
        // The listener is read at click time, so a listener set after construction still applies.
        RestRemindDialog.OnConfirmListener onConfirmListener = dialog.listener;
        if (onConfirmListener != null) {
            onConfirmListener.onConfirm(dialog);
        }
    }
}

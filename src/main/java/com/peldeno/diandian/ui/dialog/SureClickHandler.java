/*
 * Click listener for an information dialog's sure button that plays a click sound, then notifies
 * the dialog's listener if one is set. The dialog stays open unless that listener closes it.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

import app.util.ClickSoundPlayer;

public class SureClickHandler implements View.OnClickListener {

    public final InformationDialog informationDialog;

    public SureClickHandler(InformationDialog dialog) {

        informationDialog = dialog;
    }

    // Fast repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View view) {

        ClickSoundPlayer.getInstance().playClick();

        if (null != informationDialog.listener) {
            informationDialog.listener.onSure(informationDialog);
        }
    }
}

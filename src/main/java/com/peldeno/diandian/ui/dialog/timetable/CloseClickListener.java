/*
 * Dismisses the owning timetable settings dialog when the close icon is tapped; it keeps no state
 * beyond that dialog reference.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class CloseClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public CloseClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Opens the option picker for the week count; code 0 makes showOptionDialog offer 3 to 25 and
 * store the pick as the week number.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class MaxWeekClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public MaxWeekClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.pickerType = 0;
        dialog.showOptionDialog();
    }
}

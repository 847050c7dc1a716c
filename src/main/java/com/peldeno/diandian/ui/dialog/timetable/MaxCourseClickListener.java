/*
 * Opens the option picker for sections per day; code 1 makes showOptionDialog offer 1 to 12 and
 * store the pick as the section count.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class MaxCourseClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public MaxCourseClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.pickerType = 1;
        dialog.showOptionDialog();
    }
}

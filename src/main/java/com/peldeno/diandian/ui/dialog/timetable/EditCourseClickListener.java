/*
 * Forwards a tap on the edit-course entry to the dialog's SettingListener; with no listener set
 * the tap does nothing, and the dialog stays open.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class EditCourseClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public EditCourseClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onEditCourse();
        }
    }
}

/*
 * Passes taps on the course rule dialog's edit icon to that dialog's sync listener through
 * onSyncAction. It does nothing while no listener is set.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class EditClickListener implements View.OnClickListener {

    private final CourseRuleDialog dialog;

    public EditClickListener(CourseRuleDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        if (dialog.syncListener != null) {
            dialog.syncListener.onSyncAction();
        }
    }
}

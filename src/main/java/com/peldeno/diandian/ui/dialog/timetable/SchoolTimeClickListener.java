/*
 * Hands a tap on the term start date to openDateTimeDialog, which shows the date picker and saves
 * the chosen date.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

public class SchoolTimeClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public SchoolTimeClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.openDateTimeDialog();
    }
}

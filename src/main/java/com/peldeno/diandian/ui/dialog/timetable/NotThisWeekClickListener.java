/*
 * Toggles whether courses outside the current week are shown, writing 1 or 0 into info's show-all
 * flag and reporting the change as code 4 through persistSettings.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

import session.UserSession;

public class NotThisWeekClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public NotThisWeekClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        UserSession.isVipActive();

        // 切换显示本周之外课程状态（默认开启显示本周之外课程）
        boolean newValue = !dialog.showNotThisWeekView.isSelected();
        dialog.showNotThisWeekView.setSelected(newValue);
        dialog.info.setIsShowAll(dialog.showNotThisWeekView.isSelected() ? 1 : 0);
        // Must be set before persistSettings, which copies it into info.
        dialog.pickerType = 4;
        dialog.persistSettings();
    }
}

/*
 * Toggles weekend display: flips the view, stores 1 when now selected and 0 otherwise in info's
 * weekend flag, then reports the change as code 2.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

import session.UserSession;

public class WeekendClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public WeekendClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        UserSession.isVipActive();

        // 切换显示周末状态（默认开启显示周末）
        boolean newValue = !dialog.showWeekendView.isSelected();
        dialog.showWeekendView.setSelected(newValue);
        dialog.info.setIsShowWeekend(dialog.showWeekendView.isSelected() ? 1 : 0);
        // Set before persistSettings so the stored attribute marks this setting.
        dialog.pickerType = 2;
        dialog.persistSettings();
    }
}

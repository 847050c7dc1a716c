/*
 * Toggles whether course times are shown: flips the view's selected state, stores 1 or 0 in info's
 * section flag, tags the change with code 3 and hands it to persistSettings.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.view.View;

import annotation.SingleClick;

import session.UserSession;

// 显示课程时间点击监听
public class CourseTimeClickListener implements View.OnClickListener {
    private final TimeTableSettingDialog dialog;

    public CourseTimeClickListener(TimeTableSettingDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        UserSession.isVipActive();

        // 切换显示课程时间状态（默认关闭显示课程时间）
        boolean newValue = !dialog.showCourseTimeView.isSelected();
        dialog.showCourseTimeView.setSelected(newValue);
        dialog.pickerType = 3;
        // The flag is read back from the view after the flip, so a view just turned off stores 0.
        dialog.info.setIsShowSection(dialog.showCourseTimeView.isSelected() ? 1 : 0);
        dialog.persistSettings();
    }
}

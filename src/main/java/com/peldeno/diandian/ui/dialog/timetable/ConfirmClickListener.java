/*
 * Handles the confirm button of AddCourseDialog. It hides the keyboard and rejects an empty name
 * with a toast. Otherwise it writes the typed name into the dialog's course and passes that course
 * to the dialog's confirm listener.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.text.TextUtils;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.timetable.CourseInfo;

import com.hjq.toast.ToastUtils;

import app.util.KeyboardUtils;

public class ConfirmClickListener implements View.OnClickListener {

    private final AddCourseDialog dialog;

    public ConfirmClickListener(AddCourseDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 新增课程时创建空的课程对象
        if (dialog.course == null) {
            dialog.course = new CourseInfo();
            
        }

        KeyboardUtils.hideKeyboard(dialog.getContext(), v);
        if (TextUtils.isEmpty(dialog.nameEdit.getText().toString())) {
            ToastUtils.show("请输入课程名称");
            return;
        }

        dialog.course.setName(dialog.nameEdit.getText().toString());
        // Without a listener, the name is still written to the course but no one is told. This
        // handler never dismisses the dialog itself.
        if (dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm(dialog.course);
        }
    }
}

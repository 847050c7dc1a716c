/*
 * Shows each timetable course as a row with its name and delete and edit buttons, and reports
 * those taps to one outer listener. A delete tap goes straight to the listener with the course id
 * and the row's current position. An edit tap opens one shared AddCourseDialog for that course. On
 * confirm, the dialog closes and the edited course is reported with the row position captured when
 * the edit began.
 */
package com.peldeno.diandian.ui.adapter.timetable;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseInfo;
import com.peldeno.diandian.ui.dialog.timetable.AddCourseDialog;

/**
 * 课表编辑列表：显示课程名，并处理删除与编辑按钮。
 */
public class CourseEditAdapter extends BaseQuickAdapter<CourseInfo, BaseViewHolder> {

    public CourseEditAdapter() {
        super(R.layout.item_course_eidt);
    }

    /**
     * Created on the first edit and reused after that, so each adapter has at most one edit
     * dialog.
     */
    public AddCourseDialog dialog;

    /**
     * 课表编辑页中，用来通知外层课程被删除或被编辑。
     */
    public interface OnCourseActionListener {
        void onSlotChanged(int day, int slot);
        void onCourseEdited(CourseInfo course, int oldPosition);
    }

    public OnCourseActionListener listener;

    public void setListener(OnCourseActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CourseInfo course) {
        helper.setText(R.id.tv_course_name, course.getName());

        // 1. 删除处理
        helper.getView(R.id.iv_course_delete).setOnClickListener(new DeleteClickListener(this, course, helper));

        // 2. 编辑处理
        helper.getView(R.id.iv_course_edit).setOnClickListener(new EditClickListener(this, course, helper));
    }

    /**
     * The first call builds the dialog with this course. Later calls load the course into the
     * existing dialog with showCourse instead of creating a new one.
     */
    public final void openEditDialog(CourseInfo course, int oldPosition) {
        if (dialog == null) {
            dialog = new AddCourseDialog(getContext(), course);
        } else {
            dialog.showCourse(course);
        }
        dialog.showPopupWindow();
        // The confirm listener is replaced on every open, so the lambda carries the oldPosition of
        // the latest edit rather than that of an earlier row.
        dialog.setConfirmListener(method -> notifyCourseEdited(oldPosition, method));
    }


    private void notifyCourseEdited(int oldPosition, CourseInfo method) {
        dismissDialog();
        if (listener != null) {
            listener.onCourseEdited(method, oldPosition);
        }
    }

    /**
     * Does nothing when no dialog has been created yet or it is already closed.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static class DeleteClickListener implements View.OnClickListener {
        private final CourseEditAdapter adapter;
        private final CourseInfo course;
        private final BaseViewHolder helper;

        DeleteClickListener(CourseEditAdapter adapter, CourseInfo course, BaseViewHolder helper) {
            this.adapter = adapter;
            this.course = course;
            this.helper = helper;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            if (adapter.listener != null) {
                // The position is read at tap time rather than bind time, so it matches the row's
                // current place after items shift.
                adapter.listener.onSlotChanged(course.getId(), helper.getLayoutPosition());
            }
        }
    }

    private static class EditClickListener implements View.OnClickListener {
        private final CourseEditAdapter adapter;
        private final CourseInfo course;
        private final BaseViewHolder helper;

        EditClickListener(CourseEditAdapter adapter, CourseInfo course, BaseViewHolder helper) {
            this.adapter = adapter;
            this.course = course;
            this.helper = helper;
        }

        @Override
        @SingleClick
        public void onClick(View v) {
            adapter.openEditDialog(course, helper.getLayoutPosition());
        }
    }
}

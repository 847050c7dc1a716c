/*
 * A popup dialog for entering a course name, used both to create a course and to rename an
 * existing one. The constructor inflates the layout, sends cancel taps to dismissal and confirm
 * taps to a ConfirmClickListener, and then calls showCourse to choose the mode.
 * ConfirmClickListener reads and writes the public course, nameEdit and confirmListener fields. It
 * checks the name and passes the course to the listener given through setConfirmListener. The
 * dialog fades in and out when shown and dismissed.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseInfo;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class AddCourseDialog extends BasePopupWindow {

    public final TextView titleView;
    public final EditText nameEdit;

    /**
     * Null means add mode. On confirm, ConfirmClickListener replaces null with a new CourseInfo.
     */
    public CourseInfo course;

    public CourseConfirmListener confirmListener;

    public AddCourseDialog(Context context, CourseInfo course) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_add_course);
        setPopupGravity(17);
        setBackground(true);

        nameEdit = findViewById(R.id.etCourseName);
        titleView = findViewById(R.id.tvCourseTitle);

        findViewById(R.id.tvCourseCancel).setOnClickListener(this::onCancelClicked);
        findViewById(R.id.tvCourseSure).setOnClickListener(new ConfirmClickListener(this));

        // This must run after the views are looked up, because showCourse writes to titleView and
        // nameEdit.
        showCourse(course);
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    /**
     * With null, the title switches to the add wording and the name field is not touched.
     * Otherwise the title reads edit and the field is filled with the course's name.
     */
    public void showCourse(CourseInfo course) {
        this.course = course;
        if (course == null) {
            titleView.setText("添加课程");
            return;
        }

        titleView.setText("编辑课程");
        nameEdit.setText(course.getName());
    }

    public void setConfirmListener(CourseConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface CourseConfirmListener {
        void onConfirm(CourseInfo course);
    }
}

/*
 * Centered popup that edits one TimeTableInfo in place and reports each edit. The constructor
 * binds six controls, attaches a click listener to each and fills them from info. Toggles change
 * info directly, while counts go through showOptionDialog and the start date through
 * openDateTimeDialog. Every edit sets pickerType to a change code from 0 to 5 and ends in
 * persistSettings, which notifies the SettingListener.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.TimeTableInfo;
import com.peldeno.diandian.ui.dialog.DateTimeDialog;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class TimeTableSettingDialog extends BasePopupWindow {

    public final TextView showWeekendView;
    public final TextView showCourseTimeView;
    public final TextView showNotThisWeekView;
    public final TextView maxWeekView;
    public final TextView maxCourseView;
    public final TextView schoolTimeView;
    public DateTimeDialog dateTimeDialog;
    public TimeTableCommonDialog optionDialog;
    /**
     * Week counts offered by the picker: the strings 3 through 25, 23 entries; the section list
     * below holds 1 through 12.
     */
    public final List<String> maxWeekOptions = new ArrayList<String>() {
        {
            for (int i = 3; i <= 25; i++) {
                add(String.valueOf(i));
            }
        }
    };
    public final List<String> maxCourseOptions = new ArrayList<String>() {
        {
            for (int i = 1; i <= 12; i++) {
                add(String.valueOf(i));
            }
        }
    };
    public SettingListener listener;
    public TimeTableInfo info;
    /**
     * Change code stored on info by persistSettings: 0 week count, 1 sections per day, 2 weekend,
     * 3 course time, 4 other weeks, 5 start date; showOptionDialog also reads it to pick its list.
     */
    public int pickerType;
    /**
     * setContentView must run before the findViewById calls, which look up the controls inside
     * that layout.
     */
    public TimeTableSettingDialog(Context content, TimeTableInfo info) {
        super(content, 0, 0, 0);
        setContentView(R.layout.dialog_course_setting);
        setPopupGravity(Gravity.CENTER);
        this.info = info;
        showWeekendView = findViewById(R.id.tvSettingShowWeekend);
        showCourseTimeView = findViewById(R.id.tvSettingShowCourseTime);
        showNotThisWeekView = findViewById(R.id.tvSettingShowNotThisWeek);
        maxWeekView = findViewById(R.id.tvSettingMaxWeek);
        maxCourseView = findViewById(R.id.tvSettingMaxCourse);
        schoolTimeView = findViewById(R.id.tvSettingSchoolTime);

        //默认开启周末
        showWeekendView.setSelected(true);
        //默认关闭课程时间
        showCourseTimeView.setSelected(false);
        //默认开启显示本周之外课程
        showNotThisWeekView.setSelected(true);

        findViewById(R.id.ivSettingClose).setOnClickListener(new CloseClickListener(this));

        findViewById(R.id.tvSettingEditCourse).setOnClickListener(new EditCourseClickListener(this));

        maxWeekView.setOnClickListener(new MaxWeekClickListener(this));
        maxCourseView.setOnClickListener(new MaxCourseClickListener(this));
        showWeekendView.setOnClickListener(new WeekendClickListener(this));
        showCourseTimeView.setOnClickListener(new CourseTimeClickListener(this));
        showNotThisWeekView.setOnClickListener(new NotThisWeekClickListener(this));
        schoolTimeView.setOnClickListener(new SchoolTimeClickListener(this));


        //初始化ui显示
        bindInfo(info);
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
     * Fills the controls from info and keeps it as the object later edits write to. A flag shows
     * as on only when it equals 1, so 0 or any other value shows off. startTime holds seconds and
     * is multiplied by 1000 before formatting.
     */
    public void bindInfo(TimeTableInfo info) {
        this.info = info;
        maxWeekView.setText(String.valueOf(info.getWeekNum()));
        maxCourseView.setText(String.valueOf(info.getDaySectionNum()));
        showWeekendView.setSelected(info.getIsShowWeekend() == 1);
        showCourseTimeView.setSelected(info.getIsShowSection() == 1);
        showNotThisWeekView.setSelected(info.getIsShowAll() == 1);
        schoolTimeView.setText(TimeUtils.millis2String(this.info.getStartTime() * 1000L, "yyyy-MM-dd"));
    }

    public void setListener(SettingListener listener) {
        this.listener = listener;
    }

    /**
     * Creates the date picker once and reuses it, opening at the current start date. Each call
     * installs a fresh result listener that closes the picker, shows the date part, stores the
     * time as seconds and reports code 5.
     */
    public final void openDateTimeDialog() {
        if (dateTimeDialog == null) {
            dateTimeDialog = new DateTimeDialog(getContext());
        }
        dateTimeDialog.showAtTime(info.getStartTime() * 1000L);
        dateTimeDialog.showPopupWindow();

        dateTimeDialog.setListener((basePopup, displayString) -> {
            basePopup.dismiss();
            String newTime = displayString.split(" ")[0];
            schoolTimeView.setText(newTime);
            // Dividing by 1000 turns milliseconds into seconds, e.g. 1500000 becomes 1500,
            // matching what bindInfo multiplies back.
            info.setStartTime((int) (TimeUtils.string2Millis(displayString) / 1000));
            pickerType = 5;
            persistSettings();
        });
    }

    /**
     * Shows one shared picker, swapping in the week list when pickerType is 0 and the section list
     * otherwise.
     */
    public final void showOptionDialog() {
        List<String> options = pickerType == 0 ? maxWeekOptions : maxCourseOptions;

        if (optionDialog == null) {
            optionDialog = new TimeTableCommonDialog(getContext(), options);
        } else {
            optionDialog.setData(options);
        }

        // pickerType is read when a value is picked, not when the listener is set; parseInt
        // succeeds because both lists hold only digit strings.
        optionDialog.setOnTextSelectedListener(text -> {
            if (pickerType == 0) {
                maxWeekView.setText(text);
                info.setWeekNum(Integer.parseInt(text));
            } else {
                maxCourseView.setText(text);
                info.setDaySectionNum(Integer.parseInt(text));
            }
            persistSettings();
        });

        optionDialog.showPopupWindow();
    }

    /**
     * Callers set pickerType first, since it is copied into info here; with no listener the edit
     * stays only in info.
     */
    public final void persistSettings() {
        info.setAttribute(pickerType);
        if (listener != null) {
            listener.onInfoChanged(info);
        }
    }

    /**
     * onInfoChanged receives the edited info after each change; onEditCourse handles the
     * edit-course entry.
     */
    public interface SettingListener {
        void onInfoChanged(TimeTableInfo info);

        void onEditCourse();
    }
}

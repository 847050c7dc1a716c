/*
 * Maps the repeat-type radio selection onto setRepeatType, which switches the visible controls and
 * resets repeatDays to that type's default.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.widget.RadioGroup;

import annotation.SingleClick;

import com.peldeno.diandian.R;

public class RepeatTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final EditHabitActivity activity;

    public RepeatTypeListener(EditHabitActivity editHabitActivity) {
        this.activity=editHabitActivity;
    }

    @SingleClick
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The radio ids map onto REPEAT_TYPE_FIXED, WEEK and MONTH (1, 2 and 3); any other id is
        // ignored.
        if (checkedId == R.id.type_fixed) {
            activity.setRepeatType(1);
        } else if (checkedId == R.id.type_week) {
            activity.setRepeatType(2);
        } else if (checkedId == R.id.type_month) {
            activity.setRepeatType(3);
        }
    }

}

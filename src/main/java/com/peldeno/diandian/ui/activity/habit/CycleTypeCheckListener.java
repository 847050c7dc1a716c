/*
 * Maps the cycle radio group's checked button to one of the activity's three cycle types, and
 * changeCycleType updates the visible inputs and the default counts. IDs that match none of the
 * three buttons are ignored.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.widget.RadioGroup;

import annotation.SingleClick;

import com.peldeno.diandian.R;

public class CycleTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final AddHabitActivity activity;

    public CycleTypeCheckListener(AddHabitActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.type_fixed) {
            activity.changeCycleType(AddHabitActivity.TYPE_FIXED);
        } else if (checkedId == R.id.type_week) {
            activity.changeCycleType(AddHabitActivity.TYPE_WEEK);
        } else if (checkedId == R.id.type_month) {
            activity.changeCycleType(AddHabitActivity.TYPE_MONTH);
        }
    }
}

/*
 * Handles results from the reminder time dialog. A chosen time gets seconds appended and is added
 * to the activity's reminder list, which submitHabit later serialises. Once three reminders exist
 * the add button is hidden. Both picking a time and cancelling close the dialog.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.habit.bean.TargetRemind;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;

public class ReminderCallback implements ReminderDialog.ReminderListener {
    private final AddHabitActivity activity;

    public ReminderCallback(AddHabitActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onTimeSelected(String time) {
        // Seconds are added to the picked time; if the dialog gives "08:30", the stored value is
        // "08:30:00".
        time += ":00";
        TargetRemind item = new TargetRemind();
        item.setDate(time);
        activity.reminderAdapter.addData(item);
        // Three is the limit; ReminderChildClickListener shows the button again after a removal.
        if (activity.reminderAdapter.getData().size() >= 3) {
            activity.binding.imgAddReminder.setVisibility(View.GONE);
        }
        activity.reminderDialog.dismiss();
    }

    @SingleClick
    @Override
    public void cancel() {
        activity.reminderDialog.dismiss();
    }
}

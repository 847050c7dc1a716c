/*
 * Turns a time picked in ReminderDialog into a TargetRemind, appends it to the activity's reminder
 * list and closes the dialog; cancelling only closes it.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.habit.bean.TargetRemind;
import com.peldeno.diandian.ui.dialog.target.ReminderDialog;

public class ReminderSureListener implements ReminderDialog.ReminderListener {

    public final EditHabitActivity activity;

    public ReminderSureListener(EditHabitActivity editHabitActivity) {
        this.activity=editHabitActivity;
    }

    @Override
    @SingleClick
    public void onTimeSelected(String time) {
        // Times arrive without seconds and gain ":00", so "08:30" is stored as "08:30:00", the
        // value gatherReminderData sends.
        String formattedTime = time + ":00";
        TargetRemind item = new TargetRemind();
        item.setDate(formattedTime);
        activity.reminderAdapter.addData(item);

        // 如果达到最大提醒数量，隐藏添加按钮
        if (activity.reminderAdapter.getData().size() >= 3) {
            // Three is the cap; the button returns when ReminderItemChildListener removes an item.
            activity.binding.addReminderImage.setVisibility(View.GONE);
        }

        activity.reminderDialog.dismiss();
    }

    @Override
    @SingleClick
    public void cancel() {
        activity.reminderDialog.dismiss();
    }

}

/*
 * Removes a reminder chip when one of its child views is tapped, then shows the add button again.
 * The button is hidden once three reminders exist, so freeing a slot lets the user add one more.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ReminderChildClickListener implements OnItemChildClickListener {
    private final AddHabitActivity activity;

    public ReminderChildClickListener(AddHabitActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Removes the item from the activity's own adapter by position, not through the adapter
        // argument.
        activity.reminderAdapter.removeAt(position);
        activity.binding.imgAddReminder.setVisibility(View.VISIBLE);
    }
}

/*
 * Removes a reminder from reminderAdapter when a child view inside its list item is clicked, using
 * the item's adapter position.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import annotation.SingleClick;

public class ReminderItemChildListener  implements OnItemChildClickListener {

    public final EditHabitActivity activity;

    public ReminderItemChildListener(EditHabitActivity editHabitActivity) {
        this.activity=editHabitActivity;
    }

    /**
     * A removal always leaves fewer than three reminders, below the cap at which
     * ReminderSureListener hides the add button, so the button is shown again.
     */
    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 移除提醒项
        activity.reminderAdapter.removeAt(position);
        // 移除后显示添加按钮
        activity.binding.addReminderImage.setVisibility(View.VISIBLE);
    }

}

/*
 * Toggles a weekday's selection when its item is tapped in the fixed-cycle picker and redraws only
 * that item. The selected flags are read back by submitHabit to build the comma-separated rule,
 * which needs at least one day selected.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WeekDayClickListener implements OnItemClickListener {
    private final AddHabitActivity activity;

    public WeekDayClickListener(AddHabitActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        activity.weekAdapter.getData().get(position).setSelect(!activity.weekAdapter.getData().get(position).isSelect());
        // Only this row is refreshed, so the other rows keep their state without a full rebind.
        activity.weekAdapter.notifyItemChanged(position);
    }
}

/*
 * Handles taps on the week strip: it moves the selection to the tapped day, makes that day's date
 * the one the habit grid shows, and redraws the whole grid.
 */
package com.peldeno.diandian.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WeekItemClickListener implements OnItemClickListener {
    private final MainActivity activity;

    public WeekItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the day that is already selected does nothing.
        if (activity.selectedWeekIndex == position) return;
        activity.updateWeekSelection(false); // 取消原选中
        activity.selectedWeekIndex = position;
        activity.updateWeekSelection(true);  // 设置新选中
        // todayDate is also the date that a make-up check-in sends, so the chosen day decides both
        // the snapshots shown and the day a make-up check-in signs.
        activity.todayDate = activity.weekAdapter.getItem(activity.selectedWeekIndex).getDate();
        activity.habitAdapter.setDate(activity.todayDate);
        activity.habitAdapter.notifyDataSetChanged();
    }
}

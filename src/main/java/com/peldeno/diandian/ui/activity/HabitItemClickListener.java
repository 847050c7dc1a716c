/*
 * Item click handler for the habit grid that hands each tap, with the adapter's current data, to
 * MainActivity.onHabitClick.
 */
package com.peldeno.diandian.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class HabitItemClickListener implements OnItemClickListener {
    private final MainActivity activity;

    public HabitItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The analytics event is recorded for every tap, including taps that are then dropped.
        Analytics.trackEvent("home_click_habit");
        // hasClick is false while an earlier tap's check-in is still running, so this tap is
        // ignored.
        if (!activity.hasClick) return;
        activity.onHabitClick(view, position, activity.habitAdapter.getData());
    }
}

/*
 * Toggles a weekday in the fixed-repeat list each time its item is tapped.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class WeekItemClickListener implements OnItemClickListener {

    public final EditHabitActivity activity;

    public WeekItemClickListener(EditHabitActivity editHabitActivity) {
        this.activity=editHabitActivity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the item's select flag in place; gatherRepeatDate reads these flags at save time,
        // and notifyItemChanged redraws only the tapped item.
        activity.weekAdapter.getData().get(position).setSelect(!activity.weekAdapter.getData().get(position).isSelect());
        activity.weekAdapter.notifyItemChanged(position);
    }

}

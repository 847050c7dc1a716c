/*
 * Routes taps on the in-progress list's row buttons to HabitDoingFragment, using its public
 * adapter and resultLauncher. The sign icon and the row container both open the editable detail
 * screen through the launcher. The done button passes the habit to doneHabit, and the edit button
 * passes it to loadEditHabit. Each branch first logs an analytics event, then looks up the habit
 * id by position; any other view id is ignored.
 */
package com.peldeno.diandian.ui.fragment.habit;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.habit.HabitDetailActivity;

import annotation.SingleClick;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ItemChildClickListener implements OnItemChildClickListener {

    private final HabitDoingFragment fragment;

    public ItemChildClickListener(HabitDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SingleClick
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.ivSign:
            case R.id.container:
                Analytics.trackEvent("home_habit_manage_doing_list_cell");
                Intent intent = new Intent(fragment.getContext(), HabitDetailActivity.class);
                intent.putExtra("targetId", fragment.adapter.getItem(position).getId());
                intent.putExtra("canEdit", true);
                fragment.resultLauncher.launch(intent);
                break;

            case R.id.done:
                Analytics.trackEvent("home_habit_manage_done_habit");
                fragment.doneHabit(fragment.adapter.getItem(position).getId(), position);
                break;

            case R.id.edit:
                Analytics.trackEvent("home_habit_manage_edit");
                fragment.loadEditHabit(fragment.adapter.getItem(position).getId());
                break;

            default:
                break;
        }
    }
}

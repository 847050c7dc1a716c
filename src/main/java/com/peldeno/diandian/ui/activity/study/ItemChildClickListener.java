/*
 * Routes taps on child views inside study-log rows to the owning StudyDiaryActivity. A delete tap
 * asks the activity to delete that log. An edit or container tap opens EditStudyDiaryActivity with
 * the row's fields and position. Item data is read from the activity's adapter rather than from
 * the adapter argument.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;

import annotation.SingleClick;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ItemChildClickListener implements OnItemChildClickListener {
    private final StudyDiaryActivity activity;

    public ItemChildClickListener(StudyDiaryActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.delete) {
            activity.deleteLog(activity.adapter.getItem(position).getId(), position);
        } else if (id == R.id.edit || id == R.id.container) {
            // Duration is passed divided by 60 with integer division, so a stored 150 arrives as
            // 2.
            EditStudyDiaryActivity.start(activity, activity.adapter.getData().get(position).getTitle(), activity.adapter.getData().get(position).getDuration() / 60, activity.adapter.getData().get(position).getId(), activity.adapter.getData().get(position).getContent(), activity.adapter.getData().get(position).getImages(), position);
        }
    }
}

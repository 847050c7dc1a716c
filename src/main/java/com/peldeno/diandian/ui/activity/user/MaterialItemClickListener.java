/*
 * Handles taps in MaterialActivity's category list by moving the pager to the tapped position and
 * updating the highlighted item.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MaterialItemClickListener implements OnItemClickListener {

    private final MaterialActivity activity;
    public MaterialItemClickListener(MaterialActivity activity) {

        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Positions line up because the list and the pager are filled from the same category list.
        MaterialActivity.bindingOf(activity).viewPager.setCurrentItem(position);
        activity.selectPosition(position);

    }
}

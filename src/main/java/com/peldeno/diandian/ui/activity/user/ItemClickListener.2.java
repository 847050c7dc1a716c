package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import s7.f_2;

public class ItemClickListener implements f_2 {

    private final MaterialActivity activity;
    public ItemClickListener(MaterialActivity activity) {

        this.activity = activity;
    }

    @SingleClick
    @Override
    public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Changing the page fires onPageSelected, which moves the highlight first. The next call
        // then finds the position unchanged and returns.
        MaterialActivity.bindingOf(activity).viewPager.setCurrentItem(position);
        activity.selectPosition(position);

    }
}

/*
 * Moves the dress category pager to a tab's page when that tab is tapped; ClassifyPagerAdapter
 * creates one listener per tab, fixed to the index it was built with.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.databinding.ActivityStudyingImageBinding;

public class ClassifyItemClickListener implements View.OnClickListener {
    public final ClassifyPagerAdapter adapter;
    public final int position;

    public ClassifyItemClickListener(ClassifyPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position=position;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The binding comes back as a plain ViewBinding from the activity's static accessor, so it
        // is cast to the concrete binding type to reach the pager.
        ActivityStudyingImageBinding binding =((ActivityStudyingImageBinding) StudyingImageEditActivity.getBinding(adapter.activity));
        // The tab indicator follows the pager through ViewPager2Helper.
        binding.viewPager.setCurrentItem(position);
    }
}

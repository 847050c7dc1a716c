/*
 * Click handler for one indicator tab. It keeps its tab index and, on click, moves
 * MyWidgetActivity's pager to that page, while SingleClick guards against repeated taps.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.databinding.ActivityMyWidgetBinding;

public class TabClickListener implements View.OnClickListener{

    public final TitleTabAdapter adapter;
    public final int position;

    public TabClickListener(TitleTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The cast is needed because getBinding returns a plain ViewBinding.
        ActivityMyWidgetBinding binding = (ActivityMyWidgetBinding) MyWidgetActivity.getBinding(adapter.activity);
        binding.viewPager.setCurrentItem(position);
    }

}

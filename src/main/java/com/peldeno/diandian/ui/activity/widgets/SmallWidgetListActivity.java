/*
 * Lists small-size widgets. It tags the shared list screen with widget type 1, ties it to the
 * SmallWidget provider and lays the items out in a grid.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.appwidget.AppWidgetProvider;

import androidx.recyclerview.widget.GridLayoutManager;

import com.peldeno.diandian.ui.widget.SmallWidget;

/**
 * 小号组件列表页面
 */
public class SmallWidgetListActivity extends BaseWidgetListActivity {

    @Override
    public void initData() {
        loadWidgetList();
    }

    @Override
    public void initView() {
        super.initView();
        binding.titleBar.setTitle("小号组件");
        // Small widgets use type 1, and the medium list uses 2.
        setWidgetType(1);
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetProviderClass() {
        return SmallWidget.class;
    }

    @Override
    public void initLayoutManager() {
        // Two columns per row, so the items fill left to right and then wrap to the next row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

}

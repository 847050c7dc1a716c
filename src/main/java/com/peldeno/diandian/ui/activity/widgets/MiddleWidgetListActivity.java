/*
 * Lists medium-size widgets. It tags the shared list screen with widget type 2, ties it to the
 * MiddleWidget provider and shows the items in a single-column vertical list.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.appwidget.AppWidgetProvider;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldeno.diandian.ui.widget.MiddleWidget;

/**
 * 中号组件列表页面
 */
public class MiddleWidgetListActivity extends BaseWidgetListActivity {

    @Override
    public void initData() {
        loadWidgetList();
    }

    @Override
    public void initView() {
        super.initView();
        // Medium widgets use type 2, and the small list uses 1.
        setWidgetType(2);
        binding.titleBar.setTitle("中号组件");
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetProviderClass() {
        return MiddleWidget.class;
    }

    @Override
    public void initLayoutManager() {
        // Each item takes the full width, one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}

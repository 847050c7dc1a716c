/*
 * Picker for the big widget size: it sets the size filter to 3, uses BigWidget as the provider so
 * saving builds RemoteViews directly, and shows the designs in a single vertical column.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.appwidget.AppWidgetProvider;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldeno.diandian.ui.widget.BigWidget;

/**
 * description: 大号组件列表页
 */
public class BigWidgetListActivity  extends BaseWidgetListActivity {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Set after super.initView but before the list loads, because loadWidgetList sends this
        // value as the size filter.
        setWidgetType(3);
        binding.titleBar.setTitle("大号组件");
    }


    @Override
    public Class<? extends AppWidgetProvider> getWidgetProviderClass() {
        return BigWidget.class;
    }

    @Override
    public void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}

/*
 * Shows the user's small widgets in a two-column GridLayoutManager grid, naming SmallWidget as the
 * AppWidgetProvider. It sets pageNo to 1 before delegating to the base initView.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.appwidget.AppWidgetProvider;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import annotation.Log;

import com.peldeno.diandian.ui.widget.SmallWidget;

public final class MySmallWidgetFragment extends BaseWidgetFragment {

    @Log
    public static MySmallWidgetFragment newInstance() {
        MySmallWidgetFragment fragment = new MySmallWidgetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Assigned before super.initView() so the value is already set during the base setup.
        pageNo = 1;
        super.initView();
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetProvider() {
        return SmallWidget.class;
    }

    @Override
    public void setupWidgetList() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

}

/*
 * Lists the user's big widgets in a vertical LinearLayoutManager list, naming BigWidget as the
 * AppWidgetProvider. It sets pageNo to 3 before delegating to the base initView.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.appwidget.AppWidgetProvider;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.Log;

import com.peldeno.diandian.ui.widget.BigWidget;

public final class MyBigWidgetFragment extends BaseWidgetFragment {


    @Log
    public static MyBigWidgetFragment newInstance() {
        MyBigWidgetFragment fragment = new MyBigWidgetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Assigned before super.initView() so the value is already set during the base setup.
        pageNo = 3;
        super.initView();
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetProvider() {
        return BigWidget.class;
    }

    @Override
    public void setupWidgetList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
}

/*
 * Lists the user's middle widgets in a vertical LinearLayoutManager list, naming MiddleWidget as
 * the AppWidgetProvider. It sets pageNo to 2 before delegating to the base initView.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.appwidget.AppWidgetProvider;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.Log;

import com.peldeno.diandian.ui.widget.MiddleWidget;

public final class MyMiddleWidgetFragment extends BaseWidgetFragment {


    @Log
    public static MyMiddleWidgetFragment newInstance() {
        MyMiddleWidgetFragment fragment = new MyMiddleWidgetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Assigned before super.initView() so the value is already set during the base setup.
        pageNo = 2;
        super.initView();
    }

    @Override
    public Class<? extends AppWidgetProvider> getWidgetProvider() {
        return MiddleWidget.class;
    }

    @Override
    public void setupWidgetList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

}

/*
 * Big home-screen widget provider that renders from a background image. bindWidget loads the
 * entity's background URL as a rounded PNG; once the bitmap arrives, saveAndRefresh builds the
 * remote views for the entity's type and app widget id, stores the entity under this provider
 * class and posts the startup events. The other overrides supply the big layout, the list activity
 * to open, and RemoteViewService as the service.
 */
package com.peldeno.diandian.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.widgets.BaseWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.BigWidgetListActivity;

import widget.BaseWidgetProvider;

import app.util.WidgetManager;
import app.util.BitmapShaper;

public class BigWidget extends BaseWidgetProvider {
    public static final String TAG = "BigWidget";

    @Override
    public Class<? extends BaseWidgetListActivity> getTargetActivity() {
        return BigWidgetListActivity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_default_big;
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return RemoteViewService.class;
    }

    @Override
    public Class<? extends AppWidgetProvider> getProviderClass() {
        return BigWidget.class;
    }

    @Override
    public void bindWidget(Context context, WidgetMineApi.Bean apiBean, WidgetEntity widgetEntity) {
        // Rendering waits for the asynchronous image callback, and the API bean is not read here;
        // the views come from the entity and the loaded bitmap.
        BitmapShaper.getInstance().loadAsRoundedPng(context, widgetEntity.getBgUrl(), bitmap -> saveAndRefresh(context, widgetEntity, bitmap));
    }

    private void drawWidget(Context context, WidgetEntity widgetEntity, Bitmap bitmap) {
        saveAndRefresh(context, widgetEntity, bitmap);
    }

    /**
     * The views are built before the entity is saved and the events are posted, with the same app
     * widget id used throughout.
     */
    public final void saveAndRefresh(Context context, WidgetEntity widgetEntity, Bitmap bitmap) {
        WidgetManager.getInstance().buildRemoteWidget(context, widgetEntity.getType(), bitmap, widgetEntity.getAppWidgetId());
        WidgetManager manager = WidgetManager.INSTANCE;
        manager.saveEntity(BigWidget.class, widgetEntity);
        manager.postStartupEvents();
    }
}

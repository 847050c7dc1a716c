/*
 * Small widget provider. It supplies its layout, list activity, provider class and
 * RemoteViewService to BaseWidgetProvider, and binds a widget by drawing the given API bean
 * through WidgetManager and then storing the entity under this class.
 */
package com.peldeno.diandian.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.widgets.BaseWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.SmallWidgetListActivity;

import widget.BaseWidgetProvider;

import app.util.WidgetManager;

public class SmallWidget extends BaseWidgetProvider {
    @Override
    public Class<? extends BaseWidgetListActivity> getTargetActivity() {
        return SmallWidgetListActivity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_default_small;
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return RemoteViewService.class;
    }

    @Override
    public Class<? extends AppWidgetProvider> getProviderClass() {
        return SmallWidget.class;
    }

    @Override
    public void bindWidget(Context context, WidgetMineApi.Bean apiBean, WidgetEntity widgetEntity) {
        // No image is loaded for this size; the bean's content is drawn right away, before the
        // entity is saved.
        WidgetManager.getInstance().updateWidget(context, apiBean, widgetEntity.getAppWidgetId());
        WidgetManager.INSTANCE.saveEntity(SmallWidget.class, widgetEntity);
    }
}

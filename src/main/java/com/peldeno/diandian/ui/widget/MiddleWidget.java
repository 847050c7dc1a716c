/*
 * Middle-size widget provider. It supplies its layout, list activity, provider class and
 * RemoteViewService to BaseWidgetProvider, and binds a widget by pushing the API bean into its
 * views through WidgetManager and then saving the entity under this class.
 */
package com.peldeno.diandian.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.widgets.BaseWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.MiddleWidgetListActivity;

import widget.BaseWidgetProvider;

import app.util.WidgetManager;

public class MiddleWidget extends BaseWidgetProvider {
    @Override
    public Class<? extends BaseWidgetListActivity> getTargetActivity() {
        return MiddleWidgetListActivity.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_widget_default_middle;
    }

    @Override
    public Class<? extends Service> getServiceClass() {
        return RemoteViewService.class;
    }

    @Override
    public Class<? extends AppWidgetProvider> getProviderClass() {
        return MiddleWidget.class;
    }

    @Override
    public void bindWidget(Context context, WidgetMineApi.Bean apiBean, WidgetEntity widgetEntity) {
        // Drawing uses the bean passed in directly, with no image load, so the widget is updated
        // synchronously before its entity is saved.
        WidgetManager.getInstance().updateWidget(context, apiBean, widgetEntity.getAppWidgetId());
        WidgetManager.INSTANCE.saveEntity(MiddleWidget.class, widgetEntity);
    }
}

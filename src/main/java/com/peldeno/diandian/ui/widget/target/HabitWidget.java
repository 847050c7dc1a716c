/*
 * Drives the habit home-screen widget. updateWidgets binds each widget instance's grid to
 * MyRemoteViewsService and wires two broadcasts back to this provider: one for tapping a grid item
 * and one for tapping the root layout. onReceive turns an item tap into launching SplashActivity,
 * and a root tap into a fresh TargetListApi request with status 1. onEnabled makes the same
 * request when the first instance appears, and a successful non-null list is handed to
 * WidgetUpdater for the redraw. The LifecycleRegistry moves to CREATED in onEnabled and to
 * DESTROYED in onDisabled, and the provider itself is the LifecycleOwner given to HttpRequest.
 */
package com.peldeno.diandian.ui.widget.target;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;

import callback.HttpCallback2;

import java.util.ArrayList;

import log.Logger;


import request.HttpRequest;

import com.hjq.toast.ToastUtils;

import widget.WidgetUpdater;

public class HabitWidget extends AppWidgetProvider implements LifecycleOwner {

    public static final String TAG = "HabitWidget";

    /**
     * onReceive matches on these strings and updateWidgets puts them on the item template and
     * root-click intents, so both places must keep the same value.
     */
    public static final String ACTION_ITEM_CLICK = "com.peldeno.habit.onItemClick";
    public static final String ACTION_REFRESH = "com.peldeno.habit.refresh";

    /**
     * Exposed through getLifecycle; only onEnabled and onDisabled move it between states.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Logger.tag(TAG).d("小部件 onEnabled");
        // ON_CREATE is sent before the request is built, so the owner handed to HttpRequest is
        // already CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        new HttpRequest(this).api(new TargetListApi().setStatus(1)).request(
                new HttpCallback2<HttpData<BaseEntity<TargetBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TargetBean>> baseEntityHttpData) {
                        // A missing envelope, data object or list ends the callback without a
                        // redraw, so the widget keeps its current items.
                        if (baseEntityHttpData == null || baseEntityHttpData.getData() == null
                                || baseEntityHttpData.getData().getList() == null) {
                            return;
                        }
                        Logger.d(TAG, "刷新习惯列表");
                        WidgetUpdater.getInstance(context).refreshHabitWidgets(baseEntityHttpData.getData().getList(),new ArrayList<>());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure only shows the exception message as a toast and leaves the
                        // widget as it was.
                        ToastUtils.show(e.getMessage());
                    }
                }
        );
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger.tag(TAG).d("小部件 onDisabled");
        // ON_DESTROY is sent only if ON_CREATE was delivered earlier; a registry still at
        // INITIALIZED is left as it is.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Logger.tag(TAG).d("小部件 onUpdate");
        // Views are rebuilt here; super.onUpdate adds no work of its own in AppWidgetProvider.
        updateWidgets(context, appWidgetManager, appWidgetIds);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.e(TAG, "小部件 onDeleted");
        // 每删除一个小部件执行一次
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive routes the standard widget broadcasts to onUpdate, onEnabled, onDisabled
        // and onDeleted; the two custom actions pass through it and are handled below.
        super.onReceive(context, intent);
        Logger.tag(TAG).d("小部件 onReceive");

        // 确认收到了意图
        if (ACTION_ITEM_CLICK.equals(intent.getAction())) {

            // 点击GridView item 打开应用
            Intent i = new Intent(context, SplashActivity.class);
            // MAIN plus LAUNCHER with RESET_TASK_IF_NEEDED acts like a launcher tap and brings an
            // existing task forward. NEW_TASK is required because a broadcast context has no
            // activity task.
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);
        } else if(ACTION_REFRESH.equals(intent.getAction())) {
            // 点击了根布局，刷新习惯列表
            new HttpRequest(this).api(new TargetListApi().setStatus(1)).request(
                    new HttpCallback2<HttpData<BaseEntity<TargetBean>>>() {
                        @Override
                        public void onSucceed(HttpData<BaseEntity<TargetBean>> baseEntityHttpData) {
                            // Same checks as in onEnabled: a null at any level stops here without
                            // redrawing.
                            if (baseEntityHttpData == null || baseEntityHttpData.getData() == null
                            || baseEntityHttpData.getData().getList() == null) {
                                return;
                            }
                            WidgetUpdater.getInstance(context).refreshHabitWidgets(baseEntityHttpData.getData().getList(),new ArrayList<>());

                        }

                        @Override
                        public void onFail(Exception e) {
                            ToastUtils.show(e.getMessage());
                        }
                    }
            );

        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager,
                               int[] appWidgetIds) {
        // A null context returns before any widget is touched, and an empty id array updates
        // nothing.
        if (context == null) return;
        for (int appWidgetId : appWidgetIds) {
            // 通过 Intent 设置 appWidgetId 来区分各个widget
            Intent serviceIntent = new Intent(context, MyRemoteViewsService.class);
            // The id rides as an extra, and the following data URI copies the whole intent, extra
            // included, because intent equality ignores extras. Without a distinct URI every
            // widget would bind to one cached adapter.
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // appWidgetId作为URI的一部分，保证唯一性
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_widget_habit_big);
            // 设置GridView的数据适配器
            remoteView.setRemoteAdapter(R.id.gridView, serviceIntent);
            // 当GridView为空时显示的视图
            remoteView.setEmptyView(R.id.gridView, R.id.tv_no_data);

            // 条目点击广播，携带appWidgetId
            Intent itemIntent = new Intent(context, HabitWidget.class);
            // Both this PendingIntent and the refresh one use request code 0, and extras do not
            // count when the system matches PendingIntents, so only the action keeps them apart.
            // FLAG_UPDATE_CURRENT then rewrites the stored extras on each loop pass.
            itemIntent.setAction(ACTION_ITEM_CLICK);
            itemIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // 该广播由 onReceive() 处理
            PendingIntent pendingIntentTemplate = PendingIntent.getBroadcast(context, 0, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // 为GridView设置PendingIntent模板
            remoteView.setPendingIntentTemplate(R.id.gridView, pendingIntentTemplate);

            // 注册根布局点击事件
            Intent refreshIntent = new Intent(context, HabitWidget.class);
            refreshIntent.setAction(ACTION_REFRESH);
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // 该广播由 onReceive() 处理
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // 为根布局设置点击事件
            remoteView.setOnClickPendingIntent(R.id.parent_view, refreshPendingIntent);

            // Pushes the full view set for this id, replacing whatever the widget showed.
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }
    }
}

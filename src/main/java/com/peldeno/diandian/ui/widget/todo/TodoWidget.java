package com.peldeno.diandian.ui.widget.todo;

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
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;

import importance.ImportanceHelper;

import java.util.ArrayList;

import log.Logger;

public class TodoWidget extends AppWidgetProvider implements LifecycleOwner {

    /**
     * An instance field, unlike the habit widget's constant, and used only as the log tag.
     */
    public String TAG = "TodoWidget";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public static final String ACTION_ITEM_CLICK = "com.peldeno.todo.onItemClick";

    public static final String ACTION_REFRESH = "com.peldeno.todo.refresh";
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Logger.tag(TAG).d("小部件 onEnabled");
        // CREATED is reached before this provider is passed to ImportanceHelper.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ImportanceHelper.refreshTodoWidget(this,new ArrayList<>());

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.e(TAG,"小部件 onDisabled");
        // ON_DESTROY only follows a delivered ON_CREATE; an INITIALIZED registry is left
        // untouched.
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Log.e(TAG,"小部件 onUpdate");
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
        // super dispatches the standard widget broadcasts to the callbacks above; only the two
        // custom actions are handled below.
        super.onReceive(context, intent);
        Log.e(TAG, "小部件 onReceive");

        // 确认收到了意图
        if (ACTION_ITEM_CLICK.equals(intent.getAction())) {

            // 点击GridView item 打开应用
            Intent i = new Intent(context, SplashActivity.class);
            // Launches like a launcher tap. NEW_TASK is needed from a broadcast context, and
            // RESET_TASK_IF_NEEDED brings an existing task forward instead of stacking a new one.
            i.setAction(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(i);
        } else if(ACTION_REFRESH.equals(intent.getAction())) {
            // 点击了根布局，刷新待办列表
            ImportanceHelper.refreshTodoWidget(this,new ArrayList<>());

        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }



    public final void updateWidgets(Context context, AppWidgetManager appWidgetManager,
                               int[] appWidgetIds) {
        // A null context exits early; otherwise each id in the array gets its own RemoteViews.
        if (context == null) return;
        for (int appWidgetId : appWidgetIds) {
            // 通过 Intent 设置 appWidgetId 来区分各个widget
            Intent serviceIntent = new Intent(context, TodoRemoteViewsService.class);
            // Intent equality ignores extras, so the next line copies the whole intent into its
            // data URI. Each widget id then binds its own factory instead of sharing a cached one.
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // appWidgetId作为URI的一部分，保证唯一性
            serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));

            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_widget_todo_big);
            // 设置GridView的数据适配器
            remoteView.setRemoteAdapter(R.id.gridView, serviceIntent);
            // 当GridView为空时显示的视图
            remoteView.setEmptyView(R.id.gridView, R.id.tv_no_data);

            // 条目点击广播，携带appWidgetId
            Intent itemIntent = new Intent(context, TodoWidget.class);
            // Request code 0 is shared with the refresh PendingIntent, so the differing action is
            // what keeps the two apart. FLAG_UPDATE_CURRENT rewrites the stored extras on each
            // loop pass.
            itemIntent.setAction(ACTION_ITEM_CLICK);
            itemIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // 该广播由 onReceive() 处理
            PendingIntent pendingIntentTemplate = PendingIntent.getBroadcast(context, 0, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // 为GridView设置PendingIntent模板
            remoteView.setPendingIntentTemplate(R.id.gridView, pendingIntentTemplate);

            // 注册根布局点击事件
            Intent refreshIntent = new Intent(context, TodoWidget.class);
            refreshIntent.setAction(ACTION_REFRESH);
            refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // 该广播由 onReceive() 处理
            PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // 为根布局设置点击事件
            remoteView.setOnClickPendingIntent(R.id.parent_view, refreshPendingIntent);

            // Replaces this widget's whole view with the newly built set.
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }
    }
}

/*
 * Concrete widget refresh service. Each of the three refresh methods asks AppWidgetManager for the
 * placed ids of one provider, looks each id up in the entities WidgetManager loads under a
 * per-size key, and skips ids with no saved entity. Small and middle widgets each fetch their card
 * through WidgetInfoApi and redraw from the response. Big widgets are split by type into one
 * shared habit-list request and a hand-off to ImportanceHelper. Refreshes come from BaseService's
 * start command and hourly timer, and from the three EventBus refresh events.
 */
package com.peldeno.diandian.ui.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.widget.WidgetInfoApi;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.model.HttpData;

import event.BigWidgetRefreshEvent;
import event.SmallWidgetRefreshEvent;
import event.MiddleWidgetRefreshEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import widget.WidgetUpdater;

import log.Logger;

import app.util.WidgetManager;

import importance.ImportanceHelper;

import request.HttpRequest;

import callback.HttpCallback2;

import com.hjq.toast.ToastUtils;

public class RemoteViewService extends BaseService {

    public static final String TAG = "RemoteViewService";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void refreshSmallWidgets() {
        ComponentName me = new ComponentName(getApplicationContext(), SmallWidget.class);
        final int[] appWidgetIds = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetIds(me);
        // No placed widgets of this size means no entity load and no request.
        if (appWidgetIds.length == 0) {
            return;
        }
        final Map<Integer, WidgetEntity> widgetEntityMap = WidgetManager.getInstance().loadEntities("SMALL_WIDGET_ID");
        if (widgetEntityMap.isEmpty()) {
            return;
        }
        // Example: placed ids 12 and 15 with a saved entity only for 12 give one WidgetInfoApi
        // request, for 12, and widget 15 is left as it is.
        for (int appWidgetId : appWidgetIds) {
            WidgetEntity widgetEntity = widgetEntityMap.get(appWidgetId);
            if (widgetEntity == null) {
                continue;
            }
            refreshWidget(widgetEntity.getAppWidgetId(), widgetEntity.getWidgetId());
        }
    }


    @Override
    public void refreshMiddleWidgets() {
        ComponentName me = new ComponentName(getApplicationContext(), MiddleWidget.class);
        final int[] appWidgetIds = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetIds(me);
        if (appWidgetIds.length == 0) {
            return;
        }
        final Map<Integer, WidgetEntity> widgetEntityMap = WidgetManager.getInstance().loadEntities("MIDDLE_WIDGET_ID");
        if (widgetEntityMap.isEmpty()) {
            return;
        }
        for (int appWidgetId : appWidgetIds) {
            WidgetEntity widgetEntity = widgetEntityMap.get(appWidgetId);
            if (widgetEntity == null) {
                continue;
            }
            refreshWidget(widgetEntity.getAppWidgetId(), widgetEntity.getWidgetId());
        }
    }

    @Override
    public void refreshBigWidgets() {
        // Entities are collected first, so every type-1 widget shares one habit-list request
        // instead of making one request per widget.
        List<WidgetEntity> habitWidgetEntities = new ArrayList<>();
        List<WidgetEntity> updateWidgetEntities = new ArrayList<>();
        ComponentName me = new ComponentName(getApplicationContext(), BigWidget.class);
        final int[] appWidgetIds = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetIds(me);
        if (appWidgetIds.length == 0) {
            return;
        }
        final Map<Integer, WidgetEntity> widgetEntityMap = WidgetManager.getInstance().loadEntities("BIG_WIDGET_ID");
        if (widgetEntityMap.isEmpty()) {
            return;
        }
        Logger.log("refreshWidgetList widgetEntityMap:" + widgetEntityMap);
        for (int appWidgetId : appWidgetIds) {
            WidgetEntity widgetEntity = widgetEntityMap.get(appWidgetId);
            if (widgetEntity == null) {
                continue;
            }
            // Type 1 goes to the habit refresh and type 3 to updateWidgets; any other type is
            // skipped in this pass.
            if (widgetEntity.getType() == 1) {
                habitWidgetEntities.add(widgetEntity);
            } else if (widgetEntity.getType() == 3) {
                updateWidgetEntities.add(widgetEntity);
            }
        }
        if (!habitWidgetEntities.isEmpty()) {
            refreshHabitWidgets(this, habitWidgetEntities);
        }
        if (!updateWidgetEntities.isEmpty()) {
            updateWidgets(updateWidgetEntities);
        }
    }

    /**
     * A zero app widget id or card id is treated as unset and sends no request. The callback
     * captures appWidgetId, so each asynchronous response redraws only the widget that asked for
     * it, in whatever order the responses arrive.
     */
    public final void refreshWidget(int appWidgetId, int cardId) {
        if (appWidgetId == 0 || cardId == 0) {
            return;
        }
        new HttpRequest(this).api(new WidgetInfoApi().setId(cardId))
                .request(new HttpCallback2<HttpData<WidgetMineApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<WidgetMineApi.Bean> data) {
                        WidgetMineApi.Bean apiBean = data.getData();
                        // A response without data leaves the widget showing its previous content.
                        if (apiBean == null) {
                            return;
                        }
                        Logger.log("refreshData success:" + apiBean);
                        WidgetManager.getInstance().updateWidget(RemoteViewService.this, data.getData(), appWidgetId);
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }


    /**
     * Requests targets with status 1 and passes the returned list, together with all collected
     * habit entities, to WidgetUpdater in one call.
     */
    public final void refreshHabitWidgets(Context context, List<WidgetEntity> widgetEntities) {
        new HttpRequest(this).api(new TargetListApi().setStatus(1))
                .request(new HttpCallback2<HttpData<BaseEntity<TargetBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TargetBean>> data) {
                        // Any missing level of the response ends the refresh without touching the
                        // widgets.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            return;
                        }
                        Logger.debug(getTag(), "刷新习惯列表");
                        WidgetUpdater.getInstance(context).refreshHabitWidgets(data.getData().getList(), widgetEntities);
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Unlike the card refresh, a failure here is shown to the user as a toast
                        // with the exception message.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }


    /**
     * Type-3 big widgets are redrawn entirely by ImportanceHelper.refreshTodoWidget.
     */
    public final void updateWidgets(List<WidgetEntity> widgetEntities) {
        ImportanceHelper.refreshTodoWidget(this, widgetEntities);
    }

    /**
     * These subscribers run on the main thread, while the timer path calls the same refresh
     * methods on the Timer thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmallWidgetRefresh(SmallWidgetRefreshEvent refreshEvent) {
        refreshSmallWidgets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMiddleWidgetRefresh(MiddleWidgetRefreshEvent refreshEvent) {
        refreshMiddleWidgets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBigWidgetRefresh(BigWidgetRefreshEvent refreshEvent) {
        refreshBigWidgets();
    }
}

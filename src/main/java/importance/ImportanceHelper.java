package importance;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.TodoPriority;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.widget.todo.TodoWidget;

import java.util.List;

import callback.HttpCallback2;
import request.HttpRequest;
import widget.WidgetUpdater;

/**
 * The to-do importance levels (1 important and urgent, 2 urgent, 3 important, 4 neither) with
 * their labels and icons, and the refresh of the to-do widgets.
 */
public final class ImportanceHelper {

    private ImportanceHelper() {
    }

    public static String getLabel(int importance) {
        switch (importance) {
            case TodoPriority.important_urgent:
                return "重要且紧急";
            case TodoPriority.urgent:
                return "紧急";
            case TodoPriority.important:
                return "重要";
            default:
                return "不重要不紧急";
        }
    }

    public static String getPriorityText(int importance) {
        // Same result as getLabel under a second name.
        return getLabel(importance);
    }

    public static int getIconRes(int importance) {
        switch (importance) {
            case TodoPriority.important_urgent:
                return R.drawable.ic_important_urgent;
            case TodoPriority.urgent:
                return R.drawable.ic_urgent;
            case TodoPriority.important:
                return R.drawable.ic_important;
            default:
                // The default covers the "neither" level and any unrecognised value.
                return R.drawable.ic_no_important_urgent;
        }
    }

    public static int getPriorityIcon(int importance) {
        return getIconRes(importance);
    }

    /**
     * Loads today's to-dos and shows them in the to-do widgets: the big widgets of the entities
     * and every to-do widget placed on the home screen.
     */
    public static void refreshTodoWidget(LifecycleOwner owner, List<WidgetEntity> entities) {
        // The request is built with the caller's LifecycleOwner, and its list type is set to 1.
        new HttpRequest(owner)
                .api(new TodoListApi().setType(1))
                .request(new HttpCallback2<HttpData<BaseEntity<TodoBean>>>() {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<TodoBean>> data) {
                        // A reply without data or without a list ends the refresh, and the widgets
                        // keep what they already show.
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            return;
                        }
                        // The application context from Utils is used for both the updater and the
                        // widget manager, not the owner.
                        Context context = Utils.getApp();
                        WidgetUpdater.getInstance(context).refreshTodoWidgets(data.getData().getList(), entities);
                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                        int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, TodoWidget.class));
                        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }
}

package widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.ui.widget.todo.TodoRemoteViewsFactory;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import log.Logger;

public class WidgetUpdater {

    public static WidgetUpdater instance;
    public void refreshTodoWidgets(List<TodoBean> items,List<WidgetEntity> entities) {
        if (items == null || items.isEmpty()) {
            return;
        }

        if (WidgetUpdater.contextRef.get() == null) {
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetUpdater.contextRef.get());
        TodoRemoteViewsFactory.replaceTodos(items);
        if (appWidgetManager != null) {
            int[] ids = toWidgetIds(entities);
            // 只通知列表数据变化
            appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);

        }
    }

    /**
     * Maps entities to launcher widget ids in order, e.g. entities with ids 5 and 9 give [5, 9].
     */
    public final int[] toWidgetIds(List<WidgetEntity> entities) {
        return entities.stream()
                .mapToInt(WidgetEntity::getAppWidgetId)
                .toArray();
    }

    public static WidgetUpdater getInstance(Context context) {
        if(instance == null) {
            instance = new WidgetUpdater();
        }

        // The context is captured only on the first call; later calls here do not replace it.
        if(contextRef == null) {
            contextRef = new WeakReference<>(context);
        }
        return instance;
    }
    public static WeakReference getContextRef() {
        return contextRef;
    }
    public static WeakReference<Context> contextRef;
    public void refreshHabitWidgets(List<TargetBean> items,List<WidgetEntity> entities) {
        Logger.log("刷新习惯列表");
        if (items == null || items.isEmpty()) {
            return;
        }

        // A previous subscription that is still running is disposed before the new list takes
        // over.
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
        pendingCount = 0;
        currentItems = items;
        TargetWidgetFactory.targetList.clear();

        disposable = Observable.create(new ListEmitter(items))
                .observeOn(Schedulers.io())
                .subscribe(new HabitListConsumer(this,entities));
    }

    public int pendingCount = 0;
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    private List<TargetBean> currentItems;
    public final void onTargetsLoaded(List<TargetBean> items,List<WidgetEntity> entities) {
        // Identity check: results from a list replaced by a later refresh are dropped without
        // counting.
        if (items != currentItems) {
            return;
        }
        pendingCount++;
        if (WidgetUpdater.contextRef.get() == null) {
            return;
        }
        // E.g. with 3 items, the third result triggers the refresh and resets the count for the
        // next round.
        if (pendingCount == items.size()) {
            pendingCount = 0;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetUpdater.contextRef.get());
            TargetWidgetFactory.setTargets(items);
            if (appWidgetManager != null) {
                int[] ids = toWidgetIds(entities);
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gridView);
            }
        }
    }
}

/*
 * refreshWidgets finds the small and middle app widgets bound to a habit and refreshes each
 * through WidgetManager. It then sends one HTTP delete per saved widget id. totalCount and
 * pendingCount are shared counters: each delete response, success or failure, increments
 * pendingCount. When pendingCount reaches totalCount, postStartupEvents runs and pendingCount
 * resets. If nothing matches, postStartupEvents runs at once.
 */
package app.util;

import com.hjq.base.BaseActivity;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.DeleteWidgetApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WidgetManager2 {
    public static WidgetManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Eager singleton, so the counters are shared by every caller.
     */
    public static final WidgetManager2 INSTANCE = new WidgetManager2();

    public int totalCount = 0;
    public int pendingCount = 0;

    /**
     * Success and failure update the counters the same way, so a failed delete still completes the
     * round.
     */
    public final void deleteWidget(BaseActivity am, int id) {
        new request.HttpRequest(am).api(new DeleteWidgetApi().setId(id)).request(new callback.HttpCallback2<Object>() {
            @Override
            public void onSucceed(Object result) {
                log.Logger.print("deleteWidget success");
                pendingCount++;
                // With totalCount 3, the third response triggers postStartupEvents and resets
                // pendingCount to 0.
                if (pendingCount == totalCount) {
                    pendingCount = 0;
                    WidgetManager.getInstance().postStartupEvents();
                }
            }

            @Override
            public void onFail(Exception e) {
                pendingCount++;
                if (pendingCount == totalCount) {
                    pendingCount = 0;
                    WidgetManager.getInstance().postStartupEvents();
                }
            }
        });
    }

    /**
     * Groups the appWidgetIds showing this habit under key 1 for SMALL_WIDGET_ID entries and key 2
     * for MIDDLE_WIDGET_ID entries. ids collects their saved widget ids for deletion.
     */
    public void refreshWidgets(BaseActivity am, int targetId) {
        HashMap<Integer, List<Integer>> hashMap = new HashMap<>();
        List<Integer> ids = new ArrayList<>();

        {
            // Logs the small-widget entities; loadEntities is called again for the loop below.
            log.Logger.print("getWidgetEntityHashMap:" + WidgetManager.getInstance().loadEntities("SMALL_WIDGET_ID").values());
            // 遍历原始数据
            for (WidgetEntity entity : WidgetManager.INSTANCE.loadEntities("SMALL_WIDGET_ID").values()) {
                // A match contributes its appWidgetId, for refreshing, to the map and its
                // widgetId, for deleting, to ids.
                if (targetId == entity.getHabitId()) {
                    List<Integer> list = hashMap.get(1);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(entity.getAppWidgetId());
                    hashMap.put(1, list);
                    ids.add(entity.getWidgetId());
                }
            }
        }

        {
            // 遍历原始数据
            for (WidgetEntity entity : WidgetManager.INSTANCE.loadEntities("MIDDLE_WIDGET_ID").values()) {
                if (targetId == entity.getHabitId()) {
                    List<Integer> list = hashMap.get(2);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(entity.getAppWidgetId());
                    hashMap.put(2, list);
                    ids.add(entity.getWidgetId());
                }
            }
        }

        // With no widgets for this habit no delete runs, so startup events are posted here instead.
        if (hashMap.isEmpty()) {
            WidgetManager.INSTANCE.postStartupEvents();
            return;
        }

        // Both counters are set before any delete is sent, so only this round's responses are
        // counted. totalCount equals the number of matched entities: for example, 2 small and 1
        // middle give 3.
        pendingCount = 0;
        totalCount = ids.size();

        for (Integer objectEnum : hashMap.keySet()) {
            // 获取appWidgetIds列表
            List<Integer> appWidgetIds = hashMap.get(objectEnum);
            if (appWidgetIds != null && !appWidgetIds.isEmpty()) {
                for (Integer id : appWidgetIds) {
                    // The key, 1 for small or 2 for middle, tells refreshWidgetById which widget
                    // kind to refresh.
                    WidgetManager.INSTANCE.refreshWidgetById(am, id, objectEnum);
                }
            }
        }

        // These are the widgetId values gathered in ids. The deletes start only after every
        // refresh call has been issued.
        for (Integer appWidgetId : ids) {
            deleteWidget(am, appWidgetId);
        }
    }
}

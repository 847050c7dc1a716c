/*
 * Shared home-screen widget provider: subclasses name their provider, service, target activity and
 * layout, and bind newly created widgets. On update it starts the service and, for each widget,
 * saves a WidgetEntity with its id. It also makes the preview image open the login screen when no
 * user is signed in, otherwise the subclass's activity, passing the widget id. A count of enabled
 * providers in MMKV decides when the service stops. A custom creation broadcast builds an entity
 * from the parcelled bean and the newest widget id and passes it to bindWidget.
 */
package widget;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import app.util.WidgetManager;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.WidgetEntity;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.ui.activity.login.LoginActivity;
import com.peldeno.diandian.ui.activity.widgets.BaseWidgetListActivity;
import com.tencent.mmkv.MMKV;
import session.UserSession;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    public abstract Class<? extends AppWidgetProvider> getProviderClass();
    public abstract Class<? extends Service> getServiceClass();
    public abstract Class<? extends BaseWidgetListActivity> getTargetActivity();
    public abstract int getLayoutId();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        WidgetManager.getInstance().startService(getServiceClass());
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // API level 31 and higher require a PendingIntent to state its mutability, so IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= 31) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        for (int i : appWidgetIds) {
            Intent intent = new Intent();
            // A user id of 0 counts as signed out, so the tap opens login instead of the widget's
            // activity.
            if (UserSession.getUserId() == 0) {
                intent.setClass(context, LoginActivity.class);
            } else {
                intent.setClass(context, getTargetActivity());
            }

            // 保存 widget 数据
            WidgetEntity widgetEntity = new WidgetEntity();
            widgetEntity.setAppWidgetId(i);
            WidgetManager.INSTANCE.saveEntity(getProviderClass(),widgetEntity);

            // 设置点击返回内容
            intent.putExtra("appWidgetId", i);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // The widget id is the request code, so each widget keeps its own PendingIntent; with
            // one shared code, FLAG_UPDATE_CURRENT would overwrite the earlier widgets'
            // appWidgetId extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, i, intent, flags);
            // A fresh RemoteViews carrying only the click action is pushed for each widget.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
            remoteViews.setOnClickPendingIntent(R.id.iv_preview, pendingIntent);
            appWidgetManager.updateAppWidget(i, remoteViews);

        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetId) {
        super.onDeleted(context, appWidgetId);
        // INSTALL_WIDGET_COUNT under APP_CACHE is shared by every subclass. It drops by one only
        // when no widget of this provider remains. The service stops only at exactly 0.
        ComponentName provider = new ComponentName(context, getProviderClass());
        if (AppWidgetManager.getInstance(context).getAppWidgetIds(provider).length > 0) {
            return;
        }
        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
        int count = mmkv.getInt("INSTALL_WIDGET_COUNT", 0);
        --count;
        MMKV.mmkvWithID("APP_CACHE").putInt("INSTALL_WIDGET_COUNT", count);
        if (count == 0) {
            context.stopService(new Intent(context, getServiceClass()));
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
        int count = mmkv.getInt("INSTALL_WIDGET_COUNT", 0);
        ++count;
        MMKV.mmkvWithID("APP_CACHE").putInt("INSTALL_WIDGET_COUNT", count);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget broadcasts to onUpdate, onDeleted and onEnabled;
        // the custom action is checked afterwards.
        super.onReceive(context, intent);
        // 处理 widget 创建成功的广播
        if ("android.appwidget.action.APPWIDGET_CREATED_SUCCESS".equals(intent.getAction())) {
            handleWidgetCreated(context, intent);
        }
    }

    public final void handleWidgetCreated(Context context, Intent intent) {
        WidgetManager.getInstance().startService(getServiceClass());
        // The bean arrives as the parcelable extra "mineWidgetBean" of the creation broadcast.
        WidgetMineApi.Bean bean = intent.getParcelableExtra("mineWidgetBean");

        // 获取当前 Widget 的 Provider 信息
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, getProviderClass());

        // 查询所有属于该 Provider 的 Widget ID
        int[] widgetIds = appWidgetManager.getAppWidgetIds(provider);

        // 取 ID 列表的最后一个（最新添加的 Widget）
        int latestWidgetId = widgetIds[widgetIds.length - 1];
        // Widget 对象
        WidgetEntity widgetEntity = new WidgetEntity();
        // The server-side widget id from the bean and the launcher's app widget id are stored in
        // separate fields.
        widgetEntity.setWidgetId(bean.getId());
        widgetEntity.setAppWidgetId(latestWidgetId);

        // Bean 对象
        widgetEntity.setHabitId(bean.getObjId());
        widgetEntity.setType(bean.getType());
        widgetEntity.setBgUrl(bean.getBgImage());
        bindWidget(context, bean, widgetEntity);
    }

    public abstract void bindWidget(Context context, WidgetMineApi.Bean bean, WidgetEntity widgetEntity);
}

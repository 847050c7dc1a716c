package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.todo.TodoAddApi;
import com.peldeno.diandian.http.api.widget.SaveWidgetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.ui.activity.welcome.SplashActivity;
import com.peldeno.diandian.ui.activity.widgets.MiddleWidgetListActivity;
import com.peldeno.diandian.ui.activity.widgets.SmallWidgetListActivity;
import com.peldeno.diandian.ui.widget.MiddleWidget;
import com.peldeno.diandian.ui.widget.RemoteViewService;
import com.peldeno.diandian.ui.widget.SmallWidget;
import com.peldeno.diandian.ui.widget.target.HabitWidget;
import com.peldeno.diandian.ui.widget.target.MyRemoteViewsService;
import com.peldeno.diandian.ui.widget.todo.TodoRemoteViewsService;
import com.peldeno.diandian.ui.widget.todo.TodoWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import testsupport.LocalApp;
import testsupport.Taps;

/** Home-screen widgets driven as the system drives them: bound ids, update broadcasts, collection services. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProvidersTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Hands a broadcast to the provider's receiver from the manifest, as the system addresses it
     * (Robolectric would also hand an addressed broadcast to every receiver whose filter matches).
     */
    static void deliver(Class<? extends AppWidgetProvider> provider, Intent intent) {
        for (ShadowApplication.Wrapper w : shadowOf(app()).getRegisteredReceivers()) {
            if (provider.isInstance(w.getBroadcastReceiver())) {
                w.getBroadcastReceiver().onReceive(app(), intent.setComponent(new ComponentName(app(), provider)));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds a new widget id to the provider and sends it what the host's placing causes: enabled, then update. */
    static int place(Class<? extends AppWidgetProvider> provider, int id) {
        shadowOf(AppWidgetManager.getInstance(app())).bindAppWidgetId(id, new ComponentName(app(), provider));
        deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        return id;
    }

    /** Robolectric keeps a widget host per context; the phone has one, so the context's is the app's. */
    static <C extends ContextWrapper> C oneHost(C context) {
        Context base = context.getBaseContext();
        while (base instanceof ContextWrapper) base = ((ContextWrapper) base).getBaseContext();
        ((ShadowContextImpl) Shadow.extract(base)).setSystemService(Context.APPWIDGET_SERVICE, AppWidgetManager.getInstance(app()));
        return context;
    }

    static ShadowAppWidgetManager widgets() {
        return shadowOf(AppWidgetManager.getInstance(app()));
    }

    static String text(int widgetId, int viewId) {
        View root = widgets().getViewFor(widgetId);
        TextView view = root == null ? null : root.findViewById(viewId);
        return view == null ? null : view.getText().toString();
    }

    /** The texts of one view in every row the host gets from the widget's collection service. */
    static List<String> rows(Class<? extends RemoteViewsService> service, int viewId) {
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(service)
                .onGetViewFactory(new Intent(app(), service));
        factory.onDataSetChanged();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < factory.getCount(); i++) {
            out.add(((TextView) factory.getViewAt(i).apply(app(), null).findViewById(viewId)).getText().toString());
        }
        return out;
    }

    /** A placed small widget opens the list of saved designs; the chosen one is drawn with its habit. */
    @Test
    public void smallWidgetBindsToSavedDesign() {
        LocalApp.logIn("13800000201");
        TargetBean target = WidgetJobsTest.habit("背单词");
        SaveWidgetApi save = new SaveWidgetApi();
        save.setType(1);
        save.setSizeType(1);
        save.setTplId(1);
        save.setTitle("习惯打卡");
        save.setObjId(String.valueOf(target.getId()));
        save.setFontColor("#333333");
        LocalApp.call(save, new LocalApp.Reply<HttpData<Object>>() {
        });
        shadowOf(app().getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app().getPackageName(), true);

        int id = place(SmallWidget.class, 41);
        widgets().getViewFor(id).findViewById(R.id.iv_preview).performClick();
        SmallWidgetListActivity list = oneHost(Taps.opened(app(), SmallWidgetListActivity.class));
        ServiceController<RemoteViewService> service = Robolectric.buildService(RemoteViewService.class).create();
        oneHost(service.get());
        service.startCommand(0, 1);
        LocalApp.waitUntil(() -> list.adapter.getData().size() == 1);
        Taps.clickRow(list.recyclerView, 0);
        LocalApp.waitUntil(() -> target.getTitle().equals(text(id, R.id.tv_title)));
        assertEquals("0", text(id, R.id.tv_days));
    }

    /** A placed middle widget bound to an anniversary shows the days since its date. */
    @Test
    public void middleWidgetCountsDaysSinceAnniversary() {
        LocalApp.logIn("13800000204");
        SaveWidgetApi save = new SaveWidgetApi();
        save.setType(2);
        save.setSubType(1);
        save.setSizeType(2);
        save.setTplId(14);
        save.setTitle("相识");
        save.setImportantTime(System.currentTimeMillis() / 1000 - 3 * 86400 - 600);
        LocalApp.call(save, new LocalApp.Reply<HttpData<Object>>() {
        });
        shadowOf(app().getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app().getPackageName(), true);

        int id = place(MiddleWidget.class, 71);
        widgets().getViewFor(id).findViewById(R.id.iv_preview).performClick();
        MiddleWidgetListActivity list = oneHost(Taps.opened(app(), MiddleWidgetListActivity.class));
        oneHost(Robolectric.buildService(RemoteViewService.class).create().get());
        LocalApp.waitUntil(() -> list.adapter.getData().size() == 1);
        Taps.clickRow(list.recyclerView, 0);
        LocalApp.waitUntil(() -> "相识".equals(text(id, R.id.tv_title)));
        assertEquals("3", text(id, R.id.tv_days));
    }

    /** The habit grid widget shows today's habits; tapping a row opens the app. */
    @Test
    public void habitGridShowsHabits() {
        LocalApp.logIn("13800000202");
        WidgetJobsTest.habit("冥想");
        place(HabitWidget.class, 51);
        LocalApp.waitUntil(() -> rows(MyRemoteViewsService.class, R.id.tvHabitName).equals(List.of("冥想")));

        deliver(HabitWidget.class, new Intent(HabitWidget.ACTION_ITEM_CLICK));
        assertEquals(SplashActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    static void todo(String title) {
        LocalApp.call(new TodoAddApi().setTitle(title).setPriority(1).setTodoTime((int) (System.currentTimeMillis() / 1000)),
                new LocalApp.Reply<HttpData<Object>>() {
                });
    }

    /** The to-do widget lists today's to-dos from the server and reloads them on its refresh action. */
    @Test
    public void todoWidgetListsTodos() {
        LocalApp.logIn("13800000203");
        todo("交水费");
        place(TodoWidget.class, 61);
        LocalApp.waitUntil(() -> rows(TodoRemoteViewsService.class, R.id.tvTodoTitle).equals(List.of("交水费")));

        todo("买菜");
        deliver(TodoWidget.class, new Intent(TodoWidget.ACTION_REFRESH));
        LocalApp.waitUntil(() -> rows(TodoRemoteViewsService.class, R.id.tvTodoTitle).containsAll(List.of("交水费", "买菜")));
    }

    /** Removing the last to-do or habit widget: the system hands the disable broadcast to a new provider instance. */
    @Test
    public void removingTheLastWidgetDisablesAFreshProvider() {
        new TodoWidget().onReceive(app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        new HabitWidget().onReceive(app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
    }
}

/*
 * Exercises the widget screens against the local server: browsing habit templates, unlocking them,
 * designing and saving habit and big-day widgets, editing, pinning and deleting one, and the free
 * save limit. Screens are reached by tapping from a MainActivity built directly, and helpers find
 * pages and wait for their adapters. Outcomes are confirmed by calling the server APIs through
 * LocalApp.call rather than trusting the views. The static helpers habit and offered are also used
 * by HabitAllStatisticsTest.
 */
package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Taps.click;
import static testsupport.Taps.clickRow;
import static testsupport.Taps.opened;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.ActivityImportantWidgetAddBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.AddTargetApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.activity.widgets.HabitWidgetAddActivity;
import com.peldeno.diandian.ui.activity.widgets.ImportantWidgetAddActivity;
import com.peldeno.diandian.ui.activity.widgets.HabitWidgetSetActivity;
import com.peldeno.diandian.ui.activity.widgets.MyWidgetActivity;
import com.peldeno.diandian.ui.activity.widgets.WidgetsActivity;
import com.peldeno.diandian.ui.fragment.widget.BaseWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.BigDayWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.HabitWidgetFragment;
import com.peldeno.diandian.ui.fragment.widget.MySmallWidgetFragment;
import com.peldeno.diandian.ui.widget.SmallWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.common.AppConstants;
import testsupport.LocalApp;

/** Widget templates, designing, editing and the user's widget list, against the local server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    /** A habit on the server, and the home screen's habit list (which the habit picker shows) loaded as MainActivity does. */
    static TargetBean habit(String title) {
        // Creates a habit with daily rules; the rule date lists all seven day values, 0 to 6.
        AddTargetApi add = new AddTargetApi();
        add.setTitle(title);
        add.setIcon("icon.png");
        add.setBgColor("#FFDEA1");
        add.setRuleType(1);
        add.setRuleDayNum(1);
        add.setRuleDate("0,1,2,3,4,5,6");
        // Reply is subclassed anonymously so its generic type argument is recorded in the class
        // and can be read by reflection.
        LocalApp.call(add, new LocalApp.Reply<HttpData<Object>>() {
        });
        List<TargetBean> list = LocalApp.call(new TargetListApi().setStatus(1), new LocalApp.Reply<HttpData<BaseEntity<TargetBean>>>() {
        }).getData().getList();
        AppConstants.targetBeans = list;
        // The last entry of the in-progress list is taken as the habit just added.
        return list.get(list.size() - 1);
    }

    /**
     * Asks the server for the user's saved widgets of one size type.
     */
    static List<WidgetMineApi.Bean> myWidgets(int sizeType) {
        return LocalApp.call(new WidgetMineApi().setSizeType(sizeType), new LocalApp.Reply<HttpData<WidgetMineApi.WidgetMineBean>>() {
        }).getData().getList();
    }

    /** Home → tool tab → the tool box's widgets item. */
    static WidgetsActivity openTemplates() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(R.id.imgToolTab));
        ToolBoxActivity toolBox = opened(home, ToolBoxActivity.class);
        // The widgets item is at row 2 of the tool list.
        clickRow(toolBox.findViewById(R.id.rvTool), 2);
        return opened(toolBox, WidgetsActivity.class);
    }

    /** The page of the given kind, once its list has arrived. */
    static <F extends Fragment> F page(FragmentActivity activity, Class<F> cls) {
        // Returns the first fragment in the manager that is an instance of cls, or fails the test
        // with an AssertionError naming the class. It does not wait for the page's data.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static HabitWidgetFragment habitTemplates(WidgetsActivity activity) {
        HabitWidgetFragment f = page(activity, HabitWidgetFragment.class);
        // The preview adapter is set once the templates arrive, so waiting for it to be non-null
        // waits for the list.
        LocalApp.waitUntil(() -> f.previewAdapter != null);
        return f;
    }

    /** The position of the first template unlocked in the given ways. */
    static int locked(HabitWidgetFragment templates, String unlockType) {
        for (int i = 0; i < templates.previewAdapter.getCount(); i++) {
            // The unlock type must equal the string exactly: "1,2" does not match a template whose
            // type is just "1".
            if (templates.previewAdapter.getItem(i).getUnlockType().equals(unlockType)) return i;
        }
        throw new AssertionError("no template unlocked by " + unlockType);
    }

    /**
     * Reads the habit template previews (type 1, size type 0) from the server and returns the
     * isUnlock value of the template with this id, or fails if none has it.
     */
    static int isUnlock(int tplId) {
        for (WidgetPreviewApi.Bean b : LocalApp.call(new WidgetPreviewApi().setType(1).setSizeType(0),
                new LocalApp.Reply<HttpData<WidgetPreviewApi.WidgetPreviewBean>>() {
                }).getData().getList()) {
            if (b.getId() == tplId) return b.getIsUnlock();
        }
        throw new AssertionError("no template " + tplId);
    }

    /** The habit templates from the server; a locked one is unlocked with fish and opens the designer. */
    @Test
    public void templatesUnlockWithFish() {
        LocalApp.logIn("13800000101");
        WidgetsActivity activity = openTemplates();
        HabitWidgetFragment templates = habitTemplates(activity);
        // The server offers nine habit templates.
        assertEquals(9, templates.previewAdapter.getCount());
        int locked = locked(templates, "1,2");
        WidgetPreviewApi.Bean tpl = templates.previewAdapter.getItem(locked);
        // Tag children follow the adapter's order, so the child at the found index is that
        // template.
        click(templates.tagLayout.getChildAt(locked));
        assertTrue(templates.unlockDialog.isShowing());
        click(templates.unlockDialog.unlockText);
        LocalApp.waitUntil(() -> "解锁成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        opened(activity, HabitWidgetAddActivity.class);
        // The server now reports the template as unlocked (1), not just the dialog.
        assertEquals(1, isUnlock(tpl.getId()));
    }

    /** A members' template stays locked for a non-member: the dialog offers membership alone. */
    @Test
    public void vipTemplateStaysLockedForNonMember() {
        LocalApp.logIn("13800000105");
        WidgetsActivity activity = openTemplates();
        HabitWidgetFragment templates = habitTemplates(activity);
        int vip = locked(templates, "3");
        click(templates.tagLayout.getChildAt(vip));
        assertTrue(templates.unlockDialog.isShowing());
        // Only the VIP option remains for a members' template: both the unlock and video options
        // are hidden.
        assertEquals(View.GONE, templates.unlockDialog.unlockText.getVisibility());
        assertEquals(View.GONE, templates.unlockDialog.watchVideoText.getVisibility());
        click(templates.unlockDialog.vipText);
        assertEquals(VipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opening the VIP page does not unlock anything; the server still reports 0.
        assertEquals(0, isUnlock(templates.previewAdapter.getItem(vip).getId()));
    }

    /** A small habit widget designed (habit, text colour) and saved; it is listed on the server. */
    @Test
    public void designAndSaveHabitWidget() {
        LocalApp.logIn("13800000102");
        TargetBean target = habit("读书");
        WidgetsActivity activity = openTemplates();
        HabitWidgetFragment templates = habitTemplates(activity);
        click(templates.tagLayout.getChildAt(0));
        HabitWidgetAddActivity add = opened(activity, HabitWidgetAddActivity.class);

        click(add.binding.titleBar.getRightView());
        // Saving before a habit is bound is refused with a toast.
        assertEquals("请绑定习惯哦", ShadowToast.getTextOfLatestToast());

        click(add.binding.clTitleLayout);
        clickRow(add.habitDialog.findViewById(R.id.rvHabit), 0);
        // Text colours load asynchronously; all four must be present before row 2 can be picked.
        LocalApp.waitUntil(() -> add.textColorAdapter.getData().size() == 4);
        clickRow(add.binding.textColorRecyclerView, 2);
        assertEquals(target.getTitle(), add.titleView.getText().toString());
        click(add.binding.titleBar.getRightView());
        LocalApp.waitUntil(() -> add.isFinishing());
        opened(add, MyWidgetActivity.class);

        // The new habit widget is listed under size type 1, with the bound habit's id and title
        // and the colour picked from row 2.
        WidgetMineApi.Bean saved = myWidgets(1).get(0);
        assertEquals(target.getId(), saved.getObjId());
        assertEquals("#FF8FB1", saved.getFontColor());
        assertEquals(target.getTitle(), saved.getTargetTitle());
    }

    /** A big-day widget needs its caption and date; it is saved with the picked date. */
    @Test
    public void designAndSaveBigDayWidget() {
        LocalApp.logIn("13800000106");
        WidgetsActivity activity = openTemplates();
        BigDayWidgetFragment days = page(activity, BigDayWidgetFragment.class);
        LocalApp.waitUntil(() -> days.tagAdapter != null);
        click(days.tagLayout.getChildAt(0));
        ImportantWidgetAddActivity add = opened(activity, ImportantWidgetAddActivity.class);
        ActivityImportantWidgetAddBinding b = add.binding;

        // Caption and date are checked in turn: a blank caption, then a cancelled date picker,
        // each yields its own toast and no save.
        b.etCopywriter.setText("");
        click(b.titleBar.getRightView());
        assertEquals("请输入文案哦", ShadowToast.getTextOfLatestToast());
        b.etCopywriter.setText("相识纪念日");
        click(b.tvChooseDate);
        click(add.dateDialog.binding.tvUiCancel);
        click(b.titleBar.getRightView());
        assertEquals("请选择重要日期", ShadowToast.getTextOfLatestToast());

        click(b.tvChooseDate);
        click(add.dateDialog.binding.tvUiConfirm);
        click(b.titleBar.getRightView());
        LocalApp.waitUntil(() -> add.isFinishing());
        opened(add, MyWidgetActivity.class);

        WidgetMineApi.Bean saved = myWidgets(0).get(0);
        // A big-day widget comes back under size type 0 with type 2.
        assertEquals(2, saved.getType());
        assertEquals("相识纪念日", saved.getTitle());
        // The server keeps seconds while the screen holds milliseconds; for example, 86_400_500 ms
        // / 1000 = 86_400 s, the integer division dropping the remainder.
        assertEquals(add.targetMillis / 1000, saved.getImportantTime());
    }

    /** My widgets listed by size, one edited through its dialog, then deleted. */
    @Test
    public void editAndDeleteMyWidget() {
        LocalApp.logIn("13800000103");
        TargetBean target = habit("跑步");
        WidgetsActivity activity = openTemplates();
        click(habitTemplates(activity).tagLayout.getChildAt(0));
        HabitWidgetAddActivity add = opened(activity, HabitWidgetAddActivity.class);
        click(add.binding.clTitleLayout);
        clickRow(add.habitDialog.findViewById(R.id.rvHabit), 0);
        click(add.binding.titleBar.getRightView());
        LocalApp.waitUntil(() -> add.isFinishing());
        MyWidgetActivity mine = opened(add, MyWidgetActivity.class);

        BaseWidgetFragment small = page(mine, MySmallWidgetFragment.class);
        // Waits for the one saved widget before opening its dialog from row 0.
        LocalApp.waitUntil(() -> small.adapter.getData().size() == 1);
        clickRow(small.recyclerView, 0);
        click(small.updateDialog.btnEdit);
        HabitWidgetSetActivity set = opened(mine, HabitWidgetSetActivity.class);
        LocalApp.waitUntil(() -> set.textColorAdapter.getData().size() == 4);
        // Row 3 of the colour list; the edited widget must then report that colour and still size
        // type 1.
        clickRow(set.binding.textColorRecyclerView, 3);
        click(set.binding.titleBar.getRightView());
        LocalApp.waitUntil(() -> set.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("#4DABF7", myWidgets(1).get(0).getFontColor());
        assertEquals(1, myWidgets(1).get(0).getSizeType());

        // Put on the home screen: the launcher pins it and the provider draws the saved design.
        WidgetProvidersTest.oneHost(mine);
        WidgetProvidersTest.widgets().setRequestPinAppWidgetSupported(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        clickRow(small.recyclerView, 0);
        click(small.updateDialog.btnInstall);
        // The first id bound to the small widget provider is the one just pinned.
        int placed = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, SmallWidget.class))[0];
        // The provider draws asynchronously; the test waits until the pinned view's title is the
        // bound habit's title.
        LocalApp.waitUntil(() -> target.getTitle().equals(WidgetProvidersTest.text(placed, R.id.tv_title)));

        clickRow(small.recyclerView, 0);
        click(small.updateDialog.btnDelete);
        // Deleting clears the local list and the server's size type 0 list.
        LocalApp.waitUntil(() -> small.adapter.getData().isEmpty());
        assertTrue(myWidgets(0).isEmpty());
    }

    /** A non-member with as many widgets as the server allows is offered membership when saving another. */
    @Test
    public void saveOverTheFreeLimitOffersVip() {
        LocalApp.logIn("13800000104");
        habit("早起");
        WidgetsActivity activity = openTemplates();
        HabitWidgetFragment templates = habitTemplates(activity);
        // Saves the same template four times: i = 0, 1 and 2 save and close the screen, and i = 3
        // is refused with the VIP offer while the server keeps three widgets.
        for (int i = 0; i < 4; i++) {
            click(templates.tagLayout.getChildAt(0));
            HabitWidgetAddActivity add = opened(activity, HabitWidgetAddActivity.class);
            click(add.binding.clTitleLayout);
            clickRow(add.habitDialog.findViewById(R.id.rvHabit), 0);
            click(add.binding.titleBar.getRightView());
            if (i < 3) {
                LocalApp.waitUntil(() -> add.isFinishing());
            } else {
                LocalApp.waitUntil(() -> offered("升级会员，可保存更多小组件"));
                assertEquals(3, myWidgets(0).size());
            }
        }
    }

    /** Whether the latest dialog (a popup shows in one) says text. */
    static boolean offered(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Without a dialog, or with one no longer showing, this returns false, so a waitUntil on
        // it keeps polling. Otherwise it searches the dialog window's whole view tree.
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search that returns true at the first TextView whose whole text equals text.
     * Partial matches do not count.
     */
    static boolean findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (findText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}

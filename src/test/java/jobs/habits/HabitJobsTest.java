/*
 * Runs habit flows end to end under Robolectric against the local server. Before each test a fresh
 * user logs in with the next number of a static counter, and state left in the process by earlier
 * tests is reset (calendar setting, animator scale, the single-click aspect's last tag, the cached
 * habit list). Tests create habits directly on the server through createHabit and habit, open
 * screens from MainActivity, tap with the Taps helpers, and check views and the server through
 * LocalApp.call. The nested Calendar provider records what the app writes to the phone calendar,
 * and the helpers at the end find fragments, grid cells, today's snapshot and dates.
 */
package jobs.habits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Taps.click;
import static testsupport.Taps.opened;
import static testsupport.Taps.row;
import static testsupport.Taps.settleUntil;
import static testsupport.Taps.shownView;
import static testsupport.Taps.started;
import static testsupport.Taps.text;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarReminder;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.AddTargetApi;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.TargetListApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.log.UserLog;
import com.peldeno.diandian.http.api.login.LoginResult;
import com.peldeno.diandian.http.api.user.UserInfoApi;
import com.peldeno.diandian.http.api.log.UserLogListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.CommonService;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.habit.AddHabitActivity;
import com.peldeno.diandian.ui.activity.habit.DiaryActivity;
import com.peldeno.diandian.ui.activity.habit.EditDiaryActivity;
import com.peldeno.diandian.ui.activity.habit.EditHabitActivity;
import com.peldeno.diandian.ui.activity.habit.HabitChildActivity;
import com.peldeno.diandian.ui.activity.habit.HabitDetailActivity;
import com.peldeno.diandian.ui.activity.habit.HabitStatisticsActivity;
import com.peldeno.diandian.ui.activity.habit.WriteTargetDiaryActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.fragment.habit.HabitDoingFragment;
import com.peldeno.diandian.ui.fragment.habit.HabitDownFragment;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import testsupport.LocalApp;

import static testsupport.LocalApp.startMain;

/** Habit jobs from the app's start against the local server, with the create rules and the free-user limit. */
@RunWith(RobolectricTestRunner.class)
public class HabitJobsTest {
    /**
     * Static and post-incremented, so the first login uses 13500000100 and every later login,
     * including a second one within a test, gets a new user.
     */
    private static long phone = 13500000100L;

    /**
     * Runs before every test, so each test starts with a new user and nothing else on the server.
     */
    @Before
    public void logIn() {
        LocalApp.logIn(String.valueOf(phone++));
        // Keeps the home screen from writing reminders to the phone calendar; only the calendar
        // test turns this back on.
        MMKV.mmkvWithID("SETTING").putBoolean("HABIT_CALENDAR", false);
        // Animations off on the device: the check-in animation ends as soon as it starts.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // A fresh app process: no click of an earlier test (whose clock ran further) counts as the last one.
        org.robolectric.util.ReflectionHelpers.setField(com.peldeno.diandian.aop.SingleClickAspect.aspectOf(), "mLastTag", null);
        // Nor does the home grid start from the habit list an earlier test's user left in the process.
        app.common.AppConstants.targetBeans.clear();
    }

    /** The habits of the day on the home grid, reached from the app's start. */
    @Test
    public void homeGridShowsTodaysHabits() {
        // Creates a once-a-day habit starting today directly on the server, before the app is
        // started.
        createHabit("Read", 1);
        MainActivity main = startMain();
        // The grid fills from a server reply, so the test polls until the one habit is there.
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);
        assertEquals("Read", main.habitAdapter.getItem(0).getTitle());
        assertEquals("Read", text(cell(main, 0), R.id.tvHabitName));
        // The week strip has three days, the day before yesterday to today, as WeekUtils builds
        // it.
        assertEquals(3, main.weekAdapter.getData().size());
    }

    /** Tapping a habit checks it in, tapping it again takes the check-in back. */
    @Test
    public void checkInAndUndoFromTheGrid() {
        createHabit("Run", 1);
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);

        // One tap on a once-a-day habit checks it in: today's status becomes 3 and hasClick is set
        // once the flow ends.
        click(cell(main, 0));
        LocalApp.waitUntil(() -> today(main.habitAdapter.getItem(0)).getClockStatus() == 3 && main.hasClick);
        // The server agrees: status 3 and one check-in for today.
        assertEquals(3, today(habitsOnServer(1).get(0)).getClockStatus());
        assertEquals(1, today(habitsOnServer(1).get(0)).getClockNum());

        // A second tap undoes it: the status returns to 2 and the server's count returns to 0.
        click(cell(main, 0));
        LocalApp.waitUntil(() -> today(main.habitAdapter.getItem(0)).getClockStatus() == 2);
        assertEquals(0, today(habitsOnServer(1).get(0)).getClockNum());
    }

    /** A habit of two check-ins a day opens HabitChildActivity; each cell counts one, the home grid follows, the second completes the day. */
    @Test
    public void multiCountHabitIsCheckedInOnItsSheet() {
        // Two check-ins a day makes the grid tap open the habit's sheet instead of checking in
        // directly.
        createHabit("Water", 2);
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);
        click(cell(main, 0));
        HabitChildActivity sheet = opened(main, HabitChildActivity.class);
        // The progress text starts at 0 of 2.
        assertEquals("今日打卡进度0/2", sheet.binding.tvProgress.getText().toString());

        // Each sheet row is one check-in; the home grid, the sheet's text and the server all show
        // 1.
        click(row(sheet.binding.rvTargetChild, 0));
        settleUntil(() -> today(main.habitAdapter.getItem(0)).getClockNum() == 1);
        assertEquals("今日打卡进度1/2", sheet.binding.tvProgress.getText().toString());
        assertEquals(1, today(habitsOnServer(1).get(0)).getClockNum());

        // The second row completes the day: the sheet closes and the status becomes 3 on the
        // server and on the grid.
        click(row(sheet.binding.rvTargetChild, 1));
        settleUntil(sheet::isFinishing);
        assertEquals(3, today(habitsOnServer(1).get(0)).getClockStatus());
        settleUntil(() -> today(main.habitAdapter.getItem(0)).getClockStatus() == 3);
    }

    /** After a check-in the reward dialog shows the habit; "don't show again" switches it off on the server. */
    @Test
    public void rewardDialogAfterCheckInCanBeSwitchedOff() {
        createHabit("Swim", 1);
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);
        click(cell(main, 0));
        // A check-in opens the reward dialog titled with the habit's name.
        LocalApp.waitUntil(() -> main.signSuccessDialog != null && main.signSuccessDialog.isShowing());
        assertEquals("Swim", ((TextView) main.signSuccessDialog.findViewById(R.id.tvTitle)).getText().toString());

        // a non-VIP doubles the reward by a rewarded video: task 103 pays out on the server
        click(main.signSuccessDialog.findViewById(R.id.imgDouble));
        // The award text changes to start with 获得 once the doubled reward has been paid.
        TextView award = main.signSuccessDialog.findViewById(R.id.tvSignDays);
        LocalApp.waitUntil(() -> award.getText().toString().startsWith("获得"));
        // Reads the first entry of the server's fish record list; the award text must name its
        // amount.
        com.peldeno.diandian.http.api.user.FishRecordApi.Bean paid = LocalApp.call(new com.peldeno.diandian.http.api.user.FishRecordApi().setCurrencyType(1).setPage(1).setPageSize(10),
                new LocalApp.Reply<HttpData<BaseEntity<com.peldeno.diandian.http.api.user.FishRecordApi.Bean>>>() {}).getData().getList().get(0);
        assertEquals("获得" + paid.getCurrency() + "个小鱼干", award.getText().toString());

        // "Don't show again" sets the habit's logSwitchOn to 0 on the server.
        click(main.signSuccessDialog.findViewById(R.id.tvNoShow));
        LocalApp.waitUntil(() -> habitsOnServer(1).get(0).getLogSwitchOn() == 0);
    }

    /** The seventh signed day of a habit with post cards on opens GetPostCardActivity with the card the server granted. */
    @Test
    public void seventhSignedDayGrantsAPostCard() {
        // the server's operator gives new users six make-up cards; a fresh user takes them
        com.google.gson.JsonObject newUser = LocalApp.server().config().getAsJsonObject("new_user");
        // Six make-up cards are set only for the next login and then reset to one, so later users
        // keep the usual grant.
        newUser.addProperty("mend_card", 6);
        LocalApp.logIn(String.valueOf(phone++));
        newUser.addProperty("mend_card", 1);
        // Started six days ago with post cards on, so today's tap is the seventh signed day.
        AddTargetApi api = habit("Walk", 1, ymd(-6));
        api.setCardSwitchOn(1);
        LocalApp.call(api, new LocalApp.Reply<HttpData<Object>>() {});
        int id = habitsOnServer(1).get(0).getId();
        // Signs days -6 to -1 directly on the server: six check-ins before the app starts.
        for (int day = -6; day < 0; day++) {
            LocalApp.call(new SignApi().setId(id).setStatus(3).setYmd(ymd(day)), new LocalApp.Reply<HttpData<SignApi.Bean>>() {});
        }
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);

        // Today's tap makes seven and opens GetPostCardActivity showing the habit's name.
        click(cell(main, 0));
        LocalApp.waitUntil(() -> main.hasClick);
        com.peldeno.diandian.ui.activity.habit.GetPostCardActivity shown =
                opened(main, com.peldeno.diandian.ui.activity.habit.GetPostCardActivity.class);
        assertEquals("Walk", shown.binding.targetNameText.getText().toString());
        List<com.peldeno.diandian.http.api.postcard.PostCardsApi.Bean> owned = LocalApp.call(new com.peldeno.diandian.http.api.postcard.PostCardsApi().setPage(1).setPage_size(10),
                new LocalApp.Reply<HttpData<BaseEntity<com.peldeno.diandian.http.api.postcard.PostCardsApi.Bean>>>() {}).getData().getList();
        // The server granted exactly one card, and the screen shows its description.
        assertEquals(1, owned.size());
        assertEquals(owned.get(0).getDescription(), shown.binding.inspireText.getText().toString());
    }

    /** The home add button opens AddHabitActivity; a named habit with the cached icon and colour lands on the server and the grid. */
    @Test
    public void createHabitFromTheHomeButton() {
        MainActivity main = startMain();
        // openAdd first caches the default icon and colour, which the add screen needs.
        AddHabitActivity add = openAdd(main);
        add.binding.etHabitName.setText("Stretch");
        // The title bar's right view saves; the screen closes once the server has the habit.
        click(add.binding.titleBar.getRightView());
        settleUntil(add::isFinishing);
        List<TargetBean> onServer = habitsOnServer(1);
        assertEquals("Stretch", onServer.get(0).getTitle());
        // With no days changed the rule covers every weekday, sent as Monday first and Sunday (0)
        // last.
        assertEquals("1,2,3,4,5,6,0", onServer.get(0).getLastTargetRule().getRuleDate());
        settleUntil(() -> main.habitAdapter.getData().size() == 1);
        assertEquals("Stretch", main.habitAdapter.getItem(0).getTitle());
    }

    /** Adding from templates: the habit box lists the server's templates; the picked one is created and the add screen closes. */
    @Test
    public void aHabitIsCreatedFromATemplate() {
        AddHabitActivity add = openAdd(startMain());
        click(add.binding.imgHabitBox);
        // The dialog's second child is the RecyclerView of the server's templates.
        RecyclerView templates = (RecyclerView) add.defaultHabitDialog.habitView.getChildAt(1);
        settleUntil(() -> templates.getAdapter().getItemCount() > 0);
        // Confirming with no template picked only shows a toast.
        click(shownView(R.id.tv_sure));
        assertEquals("选择需要创建的习惯哦", ShadowToast.getTextOfLatestToast());

        View first = row(templates, 0);
        // The row's second child holds the template title, which the created habit must carry.
        String title = ((TextView) ((android.view.ViewGroup) first).getChildAt(1)).getText().toString();
        click(first);
        click(shownView(R.id.tv_sure));
        settleUntil(add::isFinishing);
        assertEquals(title, habitsOnServer(1).get(0).getTitle());
    }

    /** Adding with an icon: the icon sheet lists the server's icons by type; the picked icon and colour are saved with the habit. */
    @Test
    public void aNewHabitTakesTheIconAndColourPickedOnTheSheet() {
        AddHabitActivity add = openAdd(startMain());
        click(add.binding.ivIconEdit);
        // Waits until the icon sheet has a shown page with at least two icons, since row 1 is
        // picked below.
        settleUntil(() -> iconPage(add) != null && iconPage(add).adapter.getData().size() > 1);
        // Confirming before an icon is picked only shows a toast.
        click(shownView(R.id.ivConfirm));
        assertEquals("请选择图标哦", ShadowToast.getTextOfLatestToast());

        com.peldeno.diandian.ui.fragment.habit.IconFragment page = iconPage(add);
        // Picks the second icon and then the second colour before confirming.
        click(row(page.adapter.getRecyclerView(), 1));
        click(row((RecyclerView) shownView(R.id.rvColorList), 1));
        click(shownView(R.id.ivConfirm));
        add.binding.etHabitName.setText("Yoga");
        click(add.binding.titleBar.getRightView());
        settleUntil(add::isFinishing);
        // The saved icon is compared by its end against the picked icon's value.
        assertTrue(habitsOnServer(1).get(0).getIcon().endsWith(page.adapter.getItem(1).getIcon()));
    }

    /**
     * Returns the first IconFragment that has a view, or null until the sheet has built one, which
     * the settle condition above relies on.
     */
    static com.peldeno.diandian.ui.fragment.habit.IconFragment iconPage(AddHabitActivity add) {
        for (androidx.fragment.app.Fragment f : add.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.peldeno.diandian.ui.fragment.habit.IconFragment && f.getView() != null) return (com.peldeno.diandian.ui.fragment.habit.IconFragment) f;
        }
        return null;
    }

    /** Adding rules: an empty title or a rule without days shows the code's message and sends nothing; a second reminder needs membership. */
    @Test
    public void createHabitRefusesEmptyTitleNoDaysAndASecondFreeReminder() {
        AddHabitActivity add = openAdd(startMain());
        // Saving with an empty name shows the toast and sends nothing.
        click(add.binding.titleBar.getRightView());
        assertEquals("习惯名称不能为空哦", ShadowToast.getTextOfLatestToast());

        add.binding.etHabitName.setText("Walk");
        // Every weekday starts selected, so clicking each cell once through the listener clears
        // all of them.
        for (int i = 0; i < add.weekAdapter.getData().size(); i++) {
            add.weekAdapter.getOnItemClickListener().onItemClick(add.weekAdapter, add.binding.rvWeekCycle, i);
        }
        click(add.binding.titleBar.getRightView());
        // A rule with no days is refused, and the server still has no habit.
        assertEquals("周一到周日必须选一天哦", ShadowToast.getTextOfLatestToast());
        assertTrue(habitsOnServer(1).isEmpty());

        // one reminder is free; a second one is offered with membership
        click(add.binding.imgAddReminder);
        // The first reminder is added once its dialog is confirmed.
        click(shownView(R.id.tv_sure));
        assertEquals(1, add.reminderAdapter.getData().size());
        // A second tap adds nothing and shows a dialog with this text instead.
        click(add.binding.imgAddReminder);
        assertEquals(1, add.reminderAdapter.getData().size());
        assertEquals("每个习惯至多拥有三个贴心提醒", ((TextView) shownView(R.id.tvDes)).getText().toString());
    }

    /** Adding gate: a free user with target_max habits is sent to the VIP page instead. */
    @Test
    public void freeUserAtTheHabitLimitIsSentToVip() {
        // Ten habits put the free user at target_max.
        for (int i = 0; i < 10; i++) createHabit("H" + i, 1);
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 10);
        // At the limit the add button shows this toast and starts VipActivity instead of the add
        // screen.
        click(main.binding.imgAddTarget);
        assertEquals(main.getString(R.string.free_create_habit_tip), ShadowToast.getTextOfLatestToast());
        started(main, VipActivity.class);
    }

    /** From the manage list a habit is edited (renamed) and then deleted after the confirmation. */
    @Test
    public void editAndDeleteAHabitFromTheManageList() {
        createHabit("Tea", 1);
        MainActivity main = startMain();
        // Runs CommonService so that the editor has cached defaults it could wrongly apply; the
        // icon and colour checks below rely on that.
        cacheDefaultIconAndColour();
        HabitManageActivity manage = openManage(main);
        HabitDoingFragment doing = fragment(manage, HabitDoingFragment.class);
        settleUntil(() -> doing.adapter.getData().size() == 1);

        click(row(doing.adapter.getRecyclerView(), 0).findViewById(R.id.edit));
        // The edit screen starts through the click; the test waits until it is recorded before
        // opening it.
        settleUntil(() -> shadowOf(manage).peekNextStartedActivity() != null);
        EditHabitActivity edit = opened(manage, EditHabitActivity.class);
        edit.binding.habitNameEdit.setText("Green tea");
        click(edit.binding.titleBar.getRightView());
        settleUntil(edit::isFinishing);
        assertEquals("Green tea", habitsOnServer(1).get(0).getTitle());
        // only the title changed: the habit keeps its own icon and colour, not the cached defaults
        assertTrue(habitsOnServer(1).get(0).getIcon().endsWith("icon/1.png"));
        assertEquals("#FFCC80", habitsOnServer(1).get(0).getBgColor());
        settleUntil(() -> "Green tea".equals(main.habitAdapter.getItem(0).getTitle()));

        // Builds the edit screen directly with the server's habit in the "TargetBean" extra.
        EditHabitActivity again = Robolectric.buildActivity(EditHabitActivity.class,
                new Intent(manage, EditHabitActivity.class).putExtra("TargetBean", habitsOnServer(1).get(0))).setup().get();
        click(again.binding.deleteHabitText);
        // Deleting needs the confirmation; afterwards the habit is in neither the active (1) nor
        // the finished (2) list.
        click(shownView(R.id.tv_confirm_sure));
        settleUntil(again::isFinishing);
        assertTrue(habitsOnServer(1).isEmpty());
        assertTrue(habitsOnServer(2).isEmpty());
    }

    /** The manage screen finishes a habit (it leaves the home grid), restores it from the finished tab, finishes and deletes it there. */
    @Test
    public void finishRestoreAndDeleteOnTheManageScreen() {
        createHabit("Yoga", 1);
        createHabit("Jog", 1);
        MainActivity main = startMain();
        settleUntil(() -> main.habitAdapter.getData().size() == 2);
        HabitManageActivity manage = openManage(main);
        HabitDoingFragment doing = fragment(manage, HabitDoingFragment.class);
        HabitDownFragment done = fragment(manage, HabitDownFragment.class);
        settleUntil(() -> doing.adapter.getData().size() == 2);

        // "Done" moves the habit to the finished tab, takes it off the home grid and sets it to
        // status 2 on the server.
        click(row(doing.adapter.getRecyclerView(), 0).findViewById(R.id.done));
        settleUntil(() -> done.adapter.getData().size() == 1 && main.habitAdapter.getData().size() == 1);
        assertEquals(1, habitsOnServer(2).size());

        // "Reuse" brings it back to the active tab and to the grid, and the finished list on the
        // server empties.
        click(row(done.adapter.getRecyclerView(), 0).findViewById(R.id.reuse));
        settleUntil(() -> doing.adapter.getData().size() == 2 && main.habitAdapter.getData().size() == 2);
        assertTrue(habitsOnServer(2).isEmpty());

        // The habit in row 1 is finished and then deleted from the finished tab; one active habit
        // remains.
        click(row(doing.adapter.getRecyclerView(), 1).findViewById(R.id.done));
        settleUntil(() -> done.adapter.getData().size() == 1);
        click(row(done.adapter.getRecyclerView(), 0).findViewById(R.id.delete));
        settleUntil(() -> done.adapter.getData().isEmpty());
        assertTrue(habitsOnServer(2).isEmpty());
        assertEquals(1, habitsOnServer(1).size());
    }

    /** A missed day picked on the home week strip is made up by tapping the habit. */
    @Test
    public void makeUpAMissedDayFromTheWeekStrip() {
        // Started seven days ago, so yesterday is a day the habit was due.
        createHabit("Piano", 1, ymd(-7));
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);
        String yesterday = ymd(-1);
        // With the three-day strip, item 1 is yesterday.
        assertEquals(yesterday, main.weekAdapter.getItem(1).getDate());
        click(row(main.binding.rvHabitWeek, 1));
        // Selecting yesterday shows its snapshot as missed, status 4.
        assertEquals(4, main.habitAdapter.getItem(0).getSnapshotById(yesterday).getClockStatus());

        // Tapping the habit with a past day selected makes the day up; the server then has status
        // 5 and a toast confirms it.
        click(cell(main, 0));
        settleUntil(() -> "补卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(5, habitsOnServer(1).get(0).getSnapshotById(yesterday).getClockStatus());
    }

    /** The manage list opens a habit's detail (title, signed days) and from there its year statistics. */
    @Test
    public void habitDetailAndYearStatistics() {
        createHabit("Chess", 1, ymd(-3));
        int id = habitsOnServer(1).get(0).getId();
        // Signs yesterday directly on the server, so the detail screen shows one signed day.
        LocalApp.call(new SignApi().setId(id).setStatus(3).setYmd(ymd(-1)), new LocalApp.Reply<HttpData<SignApi.Bean>>() {});
        HabitManageActivity manage = openManage(startMain());
        HabitDoingFragment doing = fragment(manage, HabitDoingFragment.class);
        settleUntil(() -> doing.adapter.getData().size() == 1);

        // Tapping the row's container opens the habit's detail.
        click(row(doing.adapter.getRecyclerView(), 0).findViewById(R.id.container));
        HabitDetailActivity detail = opened(manage, HabitDetailActivity.class);
        settleUntil(() -> "Chess".equals(detail.titleView.getText().toString()));
        assertEquals("1天", detail.totalSignDayView.getText().toString());

        // The statistics screen opened from the detail shows the same title and one signed day.
        click(detail.findViewById(R.id.rlStatisticsMore));
        HabitStatisticsActivity stats = opened(detail, HabitStatisticsActivity.class);
        assertEquals("Chess", stats.binding.habitNameText.getText().toString());
        assertEquals("1", stats.binding.signDaysText.getText().toString());
    }

    /** The last habit, deleted from its detail, leaves the manage list empty. */
    @Test
    public void deletingTheLastHabitEmptiesTheManageList() {
        createHabit("Chess", 1);
        HabitManageActivity manage = openManage(startMain());
        HabitDoingFragment doing = fragment(manage, HabitDoingFragment.class);
        settleUntil(() -> doing.adapter.getData().size() == 1);

        click(row(doing.adapter.getRecyclerView(), 0).findViewById(R.id.container));
        HabitDetailActivity detail = opened(manage, HabitDetailActivity.class);
        // Deleting from the detail needs the confirmation; the manage list, still open underneath,
        // then empties.
        click(detail.binding.tvDelete);
        click(shownView(R.id.tv_confirm_sure));
        settleUntil(detail::isFinishing);
        assertTrue(habitsOnServer(1).isEmpty());
        settleUntil(() -> doing.adapter.getData().isEmpty());
    }

    /** From a habit's detail its diary list; a diary is written (not empty), edited and deleted. */
    @Test
    public void writeEditAndDeleteAHabitDiary() throws Exception {
        createHabit("Draw", 1);
        int id = habitsOnServer(1).get(0).getId();
        HabitManageActivity manage = openManage(startMain());
        HabitDoingFragment doing = fragment(manage, HabitDoingFragment.class);
        settleUntil(() -> doing.adapter.getData().size() == 1);
        click(row(doing.adapter.getRecyclerView(), 0).findViewById(R.id.container));
        HabitDetailActivity detail = opened(manage, HabitDetailActivity.class);
        settleUntil(() -> "Draw".equals(detail.titleView.getText().toString()));
        click(detail.findViewById(R.id.rlDiaryMore));
        DiaryActivity diaries = opened(detail, DiaryActivity.class);

        click(diaries.binding.addDiaryImage);
        WriteTargetDiaryActivity write = opened(diaries, WriteTargetDiaryActivity.class);
        // Saving an empty diary only shows a toast.
        click(write.binding.titleBar.getRightView());
        assertEquals("内容不能为空哦~", ShadowToast.getTextOfLatestToast());
        // a photo from the picker goes to the object store with the diary
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA);
        java.io.File picture = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "sketch.png");
        // Three known bytes, so the uploaded copy can be compared exactly.
        java.nio.file.Files.write(picture.toPath(), new byte[]{5, 6, 7});
        // Row 0 of the photo list opens the picker; the result is then handed in through the
        // selector's callback, as if a picture had been picked.
        click(row(write.binding.photoList, 0));
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(List.of(media)));
        write.binding.diaryEdit.setText("Two sketches");
        click(write.binding.titleBar.getRightView());
        settleUntil(write::isFinishing);
        assertEquals("Two sketches", diariesOnServer(id).get(0).getContent());
        String image = diariesOnServer(id).get(0).getImages();
        // Downloads the stored image from the local server by the part of its path from "upload/"
        // on; its bytes must be the ones written.
        try (java.io.InputStream in = new java.net.URL(LocalApp.server().baseUrl() + image.substring(image.indexOf("upload/"))).openStream()) {
            org.junit.Assert.assertArrayEquals(new byte[]{5, 6, 7}, in.readAllBytes());
        }
        // The diary list shows the new diary.
        settleUntil(() -> rows(diaries.binding.diaryList) == 1);

        click(row(diaries.binding.diaryList, 0).findViewById(R.id.edit));
        EditDiaryActivity edit = opened(diaries, EditDiaryActivity.class);
        assertEquals("Two sketches", edit.binding.diaryEdit.getText().toString());
        edit.binding.diaryEdit.setText("Three sketches");
        // a photo picked on the edit screen replaces the old one and is uploaded
        java.io.File ink = new java.io.File(picture.getParent(), "ink.png");
        java.nio.file.Files.write(ink.toPath(), new byte[]{8, 9});
        // The same media object is reused with the path of the new picture.
        media.setPath(ink.getPath());
        media.setRealPath(ink.getPath());
        click(row(edit.binding.photoList, 0));
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(List.of(media)));
        click(edit.binding.titleBar.getRightView());
        settleUntil(edit::isFinishing);
        assertEquals("Three sketches", diariesOnServer(id).get(0).getContent());
        // The saved image now ends with the new file's name.
        assertTrue(diariesOnServer(id).get(0).getImages().endsWith("ink.png"));

        // The detail's own diary list has the diary before it is deleted, so the test can watch it
        // go.
        settleUntil(() -> detail.diaryAdapter.getData().size() == 1);
        click(row(diaries.binding.diaryList, 0).findViewById(R.id.delete));
        settleUntil(() -> rows(diaries.binding.diaryList) == 0);
        assertTrue(diariesOnServer(id).isEmpty());
        // the habit's detail page drops the deleted diary too
        settleUntil(() -> detail.diaryAdapter.getData().isEmpty());
    }

    /** The rows of data in a list (an empty list shows one empty-view row). */
    static int rows(RecyclerView list) {
        // Counts the adapter's data rather than child views, so the empty-view row is not counted.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Lists a habit's diaries (type 1), first page of ten.
     */
    static List<UserLog> diariesOnServer(int habitId) {
        return LocalApp.call(new UserLogListApi().setObjId(habitId).setType(1).setPage(1).setPageSize(10),
                new LocalApp.Reply<HttpData<BaseEntity<UserLog>>>() {}).getData().getList();
    }

    /** The arrange button sets one habit per row; the grid is rebuilt with it and the server keeps it. */
    @Test
    public void arrangeTheHomeGridOnePerRow() {
        createHabit("Nap", 1);
        MainActivity main = startMain();
        LocalApp.waitUntil(() -> main.habitAdapter.getData().size() == 1);
        click(main.binding.cbArrange);
        // Row 2 of the arrangement list is the one-per-row layout; confirming clears the arrange
        // button's selection.
        click(row(shownView(R.id.rvArrangement), 2));
        click(shownView(R.id.tv_confirm_sure));
        settleUntil(() -> !main.binding.cbArrange.isSelected());
        // The grid is rebuilt with one column, and the server keeps 1 as the user's line count.
        assertEquals(1, ((androidx.recyclerview.widget.GridLayoutManager) main.binding.rvTargetList.getLayoutManager()).getSpanCount());
        assertEquals("Nap", text(cell(main, 0), R.id.tvHabitName));
        LoginResult me = LocalApp.call(new UserInfoApi(), new LocalApp.Reply<HttpData<LoginResult>>() {}).getData();
        assertEquals(1, me.getUserInfo().getTargetLineNum());
    }

    static String ymd(int daysFromToday) {
        // Moves by whole days of 86,400,000 ms from now, with a long factor so large offsets do
        // not overflow; ymd(-1) gives yesterday as "yyyyMMdd".
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + daysFromToday * 86_400_000L));
    }

    /** The screenshot button captures the whole house scene and shows it in HouseScreenshotDialog. */
    @Test
    public void houseScreenshotShowsTheWholeScene() {
        MainActivity main = startMain();
        click(main.binding.ivHouseScreenshot);
        // The screenshot dialog shows the captured bitmap.
        android.graphics.drawable.BitmapDrawable shot = (android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) shownView(R.id.ivScreenshot)).getDrawable();
        // The bitmap has the full scene's width and the scroll view's height, so it is wider than
        // the visible part.
        assertEquals(main.binding.clParent.getWidth(), shot.getBitmap().getWidth());
        assertEquals(main.binding.horizontalScrollView.getHeight(), shot.getBitmap().getHeight());
        assertTrue(shot.getBitmap().getWidth() > main.binding.horizontalScrollView.getWidth());
    }

    /** With the habit calendar on, the home screen puts each reminder of a habit into the app's own phone calendar (not another account's) on the habit's weekdays. */
    @Test
    public void habitRemindersGoToThePhoneCalendar() {
        // Registers the recording provider under the calendar authority the app writes to.
        Calendar calendar = Robolectric.setupContentProvider(Calendar.class, "com.android.calendar");
        // A calendar of another account is inserted first, so the app has to create or find its
        // own instead of taking the first one.
        android.content.ContentValues other = new android.content.ContentValues();
        other.put("account_name", "someone@example.com");
        other.put("account_type", "com.google");
        calendar.insert(android.net.Uri.parse("content://com.android.calendar/calendars"), other);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        MMKV.mmkvWithID("SETTING").putBoolean("HABIT_CALENDAR", true);
        AddTargetApi api = new AddTargetApi();
        api.setStartYmd(ymd(0));
        api.setTitle("Pills");
        api.setRuleType(1);
        // Days 1, 3 and 5 (0 is Sunday) must come out as Monday, Wednesday and Friday in the
        // event's rule.
        api.setRuleDate("1,3,5");
        api.setRuleDayNum(1);
        api.setIcon("icon/1.png");
        api.setBgColor("#FFCC80");
        api.setBgBorderColor("#FB8C00");
        api.setRemind("[{\"date\":\"08:00:00\"}]");
        // One reminder at 08:00 with reminders on, so exactly one event is expected.
        api.setRemindSwitchOn(1);
        LocalApp.call(api, new LocalApp.Reply<HttpData<Object>>() {});

        startMain();
        settleUntil(() -> calendar.events.size() == 1);
        assertEquals("Pills", calendar.events.get(0).getAsString("title"));
        assertTrue(calendar.events.get(0).getAsString("rrule"), calendar.events.get(0).getAsString("rrule").contains("BYDAY=MO,WE,FR;"));
        // The app's calendar is the last row inserted; the event has to belong to it and carry the
        // app's account name.
        android.content.ContentValues own = calendar.calendars.get(calendar.calendars.size() - 1);
        assertEquals(CalendarReminder.accountName, own.getAsString("account_name"));
        assertEquals(own.getAsLong("_id"), calendar.events.get(0).getAsLong("calendar_id"));
    }

    /** The phone's calendar provider: keeps the calendars, events and reminders the app inserts. */
    public static class Calendar extends android.content.ContentProvider {
        final List<android.content.ContentValues> calendars = new java.util.ArrayList<>();
        final List<android.content.ContentValues> events = new java.util.ArrayList<>();
        final List<android.content.ContentValues> reminders = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The first path segment chooses the list; any segment other than calendars or reminders
         * goes to events.
         */
        private List<android.content.ContentValues> table(android.net.Uri uri) {
            String t = uri.getPathSegments().get(0);
            return t.equals("calendars") ? calendars : t.equals("reminders") ? reminders : events;
        }

        @Override
        public synchronized android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            boolean cal = table(uri) == calendars;
            android.database.MatrixCursor c = new android.database.MatrixCursor(cal ? new String[]{"_id"} : new String[]{"event_id", "eventLocation"});
            // "account_name = ? AND account_type = ?" splits into account_name and account_type;
            // the trailing empty piece is dropped.
            String[] columns = cal && s != null ? s.split(" = \\?( AND )?") : new String[0];
            for (android.content.ContentValues v : table(uri)) {
                boolean match = true;
                for (int i = 0; i < columns.length; i++) match &= a[i].equals(v.getAsString(columns[i]));
                // Other tables report each row's _id in the event_id column.
                if (match) c.addRow(cal ? new Object[]{v.get("_id")} : new Object[]{v.get("_id"), v.get("eventLocation")});
            }
            return c;
        }

        @Override
        public synchronized android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Stores a copy of the values with an added _id.
            android.content.ContentValues v = new android.content.ContentValues(values);
            // Ids are counted over all three lists, so they are unique across tables: the other
            // account's calendar gets 1, and the app's calendar, inserted next, gets 2.
            v.put("_id", calendars.size() + events.size() + reminders.size() + 1);
            table(uri).add(v);
            // Returns the table uri with the id appended, from which the app can read the new
            // row's id.
            return android.content.ContentUris.withAppendedId(uri, v.getAsLong("_id"));
        }

        @Override
        public int delete(android.net.Uri uri, String s, String[] a) {
            // Deletes and updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) {
            return 0;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }
    }

    static HabitManageActivity openManage(MainActivity main) {
        // The list button on the home screen opens the manage screen.
        click(main.binding.imgTargetList);
        return opened(main, HabitManageActivity.class);
    }

    static <F> F fragment(HabitManageActivity manage, Class<F> type) {
        for (androidx.fragment.app.Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Fails the test when the manage screen holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs CommonService as the home screen starts it; it caches the default icon and colour the habit editors use. */
    static void cacheDefaultIconAndColour() {
        // The home screen's start of CommonService is only recorded, so the test checks it is that
        // service and runs its create and start by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CommonService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CommonService.class, service).create().startCommand(0, 1);
        MMKV cache = MMKV.mmkvWithID("APP_CACHE");
        // Blocks until both defaults are in the cache the habit editors read.
        LocalApp.waitUntil(() -> cache.containsKey("HABIT_ADD_DEFAULT_ICON") && cache.containsKey("HABIT_ADD_DEFAULT_COLOR"));
    }

    /** Opens AddHabitActivity from the home button after CommonService (started by the home screen) cached the default icon and colour. */
    static AddHabitActivity openAdd(MainActivity main) {
        cacheDefaultIconAndColour();
        click(main.binding.imgAddTarget);
        return opened(main, AddHabitActivity.class);
    }

    static View cell(MainActivity main, int position) {
        // A grid cell is a row of the home habit list.
        return row(main.binding.rvTargetList, position);
    }

    static TargetSnapshot today(TargetBean bean) {
        // Today's snapshot is looked up by today's "yyyyMMdd".
        return bean.getSnapshotById(new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()));
    }

    static List<TargetBean> habitsOnServer(int status) {
        // Status 1 lists active habits and status 2 finished ones.
        return LocalApp.call(new TargetListApi().setStatus(status), new LocalApp.Reply<HttpData<BaseEntity<TargetBean>>>() {}).getData().getList();
    }

    static void createHabit(String title, int timesADay) {
        // Starts the habit today.
        createHabit(title, timesADay, ymd(0));
    }

    static void createHabit(String title, int timesADay, String startYmd) {
        LocalApp.call(habit(title, timesADay, startYmd), new LocalApp.Reply<HttpData<Object>>() {});
    }

    /**
     * Builds a habit due every day, timesADay times a day, with fixed icon and colours, no
     * reminders and the reward dialog switched on.
     */
    static AddTargetApi habit(String title, int timesADay, String startYmd) {
        AddTargetApi api = new AddTargetApi();
        api.setStartYmd(startYmd);
        api.setTitle(title);
        api.setRuleType(1);
        api.setRuleDate("0,1,2,3,4,5,6");
        api.setRuleDayNum(timesADay);
        api.setIcon("icon/1.png");
        api.setBgColor("#FFCC80");
        api.setBgBorderColor("#FB8C00");
        api.setRemind("[]");
        api.setLogSwitchOn(1);
        return api;
    }
}

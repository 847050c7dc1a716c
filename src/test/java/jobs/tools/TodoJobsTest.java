package jobs.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.todo.TodoAddApi;
import com.peldeno.diandian.http.api.todo.TodoBean;
import com.peldeno.diandian.http.api.todo.TodoDoneApi;
import com.peldeno.diandian.http.api.todo.TodoListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.todo.FinishedTodoActivity;
import com.peldeno.diandian.ui.activity.todo.OverdueTodoActivity;
import com.peldeno.diandian.ui.activity.todo.TodayToDoActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.common.AppConstants;
import testsupport.LocalApp;
import testsupport.Taps;

/** To-do jobs: the lists, add, edit, complete/reopen, overdue and finished with delete, calendar reminders. */
@RunWith(RobolectricTestRunner.class)
public class TodoJobsTest {
    /**
     * Incremented per login, so each test starts with an empty to-do account.
     */
    private static long phone = 13900000100L;
    private final long now = System.currentTimeMillis() / 1000;

    @Before
    public void logIn() {
        LocalApp.logIn(String.valueOf(phone++));
        // Calendar reminders ask for permission; only the calendar test grants it.
        MMKV.mmkvWithID("SETTING").putBoolean("TODO_CALENDAR", false);
    }

    private static void addOnServer(String title, long todoTime) {
        LocalApp.call(new TodoAddApi().setTitle(title).setPriority(3).setTodoTime((int) todoTime).setRemindTime((int) todoTime),
                new LocalApp.Reply<HttpData<List<Object>>>() {});
    }

    private static List<TodoBean> onServer(int type) {
        return LocalApp.call(new TodoListApi().setType(type), new LocalApp.Reply<HttpData<BaseEntity<TodoBean>>>() {}).getData().getList();
    }

    private static TodayToDoActivity openToday() {
        // The activity starts loading its list during setup; callers that need items wait on the
        // adapter size themselves.
        TodayToDoActivity a = Robolectric.buildActivity(TodayToDoActivity.class).setup().get();
        LocalApp.waitUntil(() -> true);
        return a;
    }

    private static RecyclerView list(TodayToDoActivity a) {
        return a.findViewById(R.id.todoList);
    }

    @Test
    public void toolBoxPreloadsTodayAndOpensTheList() {
        addOnServer("Buy milk", now);
        // Home → tool tab → the tool box, which preloads today's to-dos.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.click(home.findViewById(R.id.imgToolTab));
        ToolBoxActivity box = Taps.opened(home, ToolBoxActivity.class);
        LocalApp.waitUntil(() -> box.dataLoaded);
        assertEquals("Buy milk", AppConstants.todoBeans.get(0).getTitle());

        // Row 1 of the tool grid opens today's list.
        Taps.click(Taps.row(box.findViewById(R.id.rvTool), 1));
        TodayToDoActivity today = Taps.opened(box, TodayToDoActivity.class);
        LocalApp.waitUntil(() -> today.adapter.getData().size() == 1);
        assertEquals("Buy milk", Taps.text(Taps.row(list(today), 0), R.id.tvTitle));
    }

    @Test
    public void addWithImportanceReachesServerAndList() {
        TodayToDoActivity today = openToday();
        Taps.click(today.findViewById(R.id.imgAddTodo));
        Dialog add = Taps.dialog();
        ((EditText) add.findViewById(R.id.etTitle)).setText("Read a book");
        // tvImportant opens a second dialog where flUrgent picks the level, while the add dialog
        // stays open for tvAdd.
        Taps.click(add.findViewById(R.id.tvImportant));
        Taps.click(Taps.dialog().findViewById(R.id.flUrgent));
        Taps.click(add.findViewById(R.id.tvAdd));
        LocalApp.waitUntil(() -> today.adapter.getData().size() == 1);

        assertEquals("Read a book", Taps.text(Taps.row(list(today), 0), R.id.tvTitle));
        TodoBean saved = onServer(1).get(0);
        assertEquals("Read a book", saved.getTitle());
        // The urgent choice is saved as priority 2.
        assertEquals(2, saved.getPriority());
    }

    @Test
    public void emptyTitleIsRefusedWithTheCodesMessage() {
        TodayToDoActivity today = openToday();
        Taps.click(today.findViewById(R.id.imgAddTodo));
        // Presses add with the title still empty.
        Taps.click(Taps.dialog().findViewById(R.id.tvAdd));
        assertEquals("请输入待办事项", ShadowToast.getTextOfLatestToast());
        // Nothing was stored, so even list type 0 is empty.
        assertTrue(onServer(0).isEmpty());
    }

    @Test
    public void editChangesTitleOnServerAndList() {
        addOnServer("Call mum", now);
        TodayToDoActivity today = openToday();
        LocalApp.waitUntil(() -> today.adapter.getData().size() == 1);
        // tvEdit switches the list into edit mode, which is what exposes each row's imgEdit.
        Taps.click(today.findViewById(R.id.tvEdit));
        Taps.clickRow(list(today), 0, R.id.imgEdit);
        Dialog edit = Taps.dialog();
        // The edit dialog is prefilled from the existing item.
        assertEquals("Call mum", ((EditText) edit.findViewById(R.id.etTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.etTitle)).setText("Call dad");
        Taps.click(edit.findViewById(R.id.tvAdd));
        LocalApp.waitUntil(() -> "Call dad".equals(today.adapter.getData().get(0).getTitle()));
        assertEquals("Call dad", onServer(1).get(0).getTitle());
        // The remind time survives the edit rounded down to a whole minute; now 1000 gives 960.
        assertEquals(now / 60 * 60, onServer(1).get(0).getRemindTime());
    }

    @Test
    public void movingTheOnlyTodoToLastYearEmptiesTodaysList() {
        addOnServer("Pay the bill", now);
        TodayToDoActivity today = openToday();
        LocalApp.waitUntil(() -> today.adapter.getData().size() == 1);
        Taps.click(today.findViewById(R.id.tvEdit));
        Taps.clickRow(list(today), 0, R.id.imgEdit);
        Dialog edit = Taps.dialog();
        Taps.click(edit.findViewById(R.id.tvTime));
        Dialog date = Taps.dialog();
        // Picks last year in the year column. The index assumes row 0 is the year 2000, so in year
        // Y the row is Y − 2001.
        Taps.clickRow(date.findViewById(R.id.rv_date_year), Calendar.getInstance().get(Calendar.YEAR) - 1 - 2000);
        Taps.click(date.findViewById(R.id.tv_ui_confirm));
        Taps.click(edit.findViewById(R.id.tvAdd));
        // Once it is moved out of today, the item leaves list type 1 and the screen's adapter.
        LocalApp.waitUntil(() -> onServer(1).isEmpty());
        LocalApp.waitUntil(() -> today.adapter.getData().isEmpty());
    }

    @Test
    public void completeThenReopen() {
        addOnServer("Water plants", now);
        TodayToDoActivity today = openToday();
        LocalApp.waitUntil(() -> today.adapter.getData().size() == 1);

        // Tapping the row container toggles completion: first to status 2, which puts the item in
        // list type 3, then back to status 1, which takes it out again.
        Taps.clickRow(list(today), 0, R.id.container);
        LocalApp.waitUntil(() -> today.adapter.getData().get(0).getStatus() == 2);
        assertEquals("Water plants", onServer(3).get(0).getTitle());

        Taps.clickRow(list(today), 0, R.id.container);
        LocalApp.waitUntil(() -> today.adapter.getData().get(0).getStatus() == 1);
        assertTrue(onServer(3).isEmpty());
    }

    @Test
    public void overdueListAndDelete() {
        // Dated three days back (86400 s per day), so it counts as overdue.
        addOnServer("Pay rent", now - 3 * 86400);
        TodayToDoActivity today = openToday();
        Taps.click(today.findViewById(R.id.imgTodoPast));
        OverdueTodoActivity overdue = Taps.opened(today, OverdueTodoActivity.class);
        RecyclerView rows = overdue.findViewById(R.id.recyclerView);
        LocalApp.waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("Pay rent", Taps.text(Taps.row(rows, 0), R.id.tvTitle));

        // Deleting from the overdue list removes the item from the server entirely, so type 0 is
        // empty too.
        Taps.clickRow(rows, 0, R.id.imgDelete);
        LocalApp.waitUntil(() -> onServer(2).isEmpty());
        assertTrue(onServer(0).isEmpty());
    }

    @Test
    public void finishedListIsPagedAndDeletes() {
        // 21 items is one more than the finished list's first page of 20, so onLoadMore has a 21st
        // to fetch.
        for (int i = 0; i < 21; i++) {
            addOnServer("Done " + i, now);
        }
        for (TodoBean t : onServer(1)) {
            LocalApp.call(new TodoDoneApi().setId(t.getId()).setStatus(2), new LocalApp.Reply<HttpData<List<Object>>>() {});
        }
        TodayToDoActivity today = openToday();
        Taps.click(today.findViewById(R.id.imgTodoDone));
        FinishedTodoActivity finished = Taps.opened(today, FinishedTodoActivity.class);
        LocalApp.waitUntil(() -> finished.adapter.getData().size() == 20);
        finished.onLoadMore();
        LocalApp.waitUntil(() -> finished.adapter.getData().size() == 21);

        // Deleting the first finished row leaves 20 on screen and 20 on the server.
        Taps.clickRow(finished.findViewById(R.id.recyclerView), 0, R.id.imgDelete);
        LocalApp.waitUntil(() -> finished.adapter.getData().size() == 20);
        assertEquals(20, onServer(3).size());
    }

    @Test
    public void remindersGoToThePhoneCalendarOnlyWhenSwitchedOn() {
        // Registers FakeCalendar under the calendar authority and grants both calendar
        // permissions, so the app's calendar reads and writes reach it.
        FakeCalendar calendar = Robolectric.setupContentProvider(FakeCalendar.class, "com.android.calendar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        addOnServer("Dentist", now + 3600);
        // "Nap" is added without a remind time, so only "Dentist" is expected to become a calendar
        // event.
        LocalApp.call(new TodoAddApi().setTitle("Nap").setPriority(3).setTodoTime((int) now), new LocalApp.Reply<HttpData<List<Object>>>() {});

        TodayToDoActivity first = openToday();
        LocalApp.waitUntil(() -> list(first).getAdapter().getItemCount() > 0);
        assertTrue(calendar.events.isEmpty());

        MMKV.mmkvWithID("SETTING").putBoolean("TODO_CALENDAR", true);
        // A fresh screen opened after the switch is on writes one event with one reminder.
        openToday();
        LocalApp.waitUntil(() -> calendar.events.size() == 1 && calendar.reminders.size() == 1);
        assertEquals("Dentist", calendar.events.get(0).getAsString("title"));
        // dtstart is in milliseconds, so the seeded seconds are multiplied by 1000.
        assertEquals((now + 3600) * 1000, (long) calendar.events.get(0).getAsLong("dtstart"));
        assertEquals(1, calendar.reminders.size());
    }

    /** The phone's calendar provider: calendars, events (listed as instances) and reminders kept in memory. */
    public static class FakeCalendar extends ContentProvider {
        /**
         * Each row is a copy of the inserted values plus its "_id". The data methods are
         * synchronized so that calls from different threads change these plain ArrayLists one at a
         * time.
         */
        final List<ContentValues> calendars = new ArrayList<>();
        final List<ContentValues> events = new ArrayList<>();
        final List<ContentValues> reminders = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        private List<ContentValues> table(Uri uri) {
            // Chooses a table by the first path segment: "calendars" and "reminders" map to their
            // own lists, and any other segment, such as events or instances, maps to events.
            String t = uri.getPathSegments().get(0);
            return t.equals("calendars") ? calendars : t.equals("reminders") ? reminders : events;
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Calendar queries return only _ID. All other queries return the event id and location
            // of every stored event, whatever selection is passed.
            boolean cal = table(uri) == calendars;
            MatrixCursor c = new MatrixCursor(cal ? new String[]{CalendarContract.Calendars._ID}
                    : new String[]{CalendarContract.Instances.EVENT_ID, CalendarContract.Events.EVENT_LOCATION});
            for (ContentValues v : table(uri)) {
                c.addRow(cal ? new Object[]{v.get("_id")} : new Object[]{v.get("_id"), v.get(CalendarContract.Events.EVENT_LOCATION)});
            }
            return c;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            ContentValues v = new ContentValues(values);
            // Ids count the rows across all three tables, plus one. With one calendar and no
            // events, the first event gets id 2 and its reminder gets id 3.
            v.put("_id", calendars.size() + events.size() + reminders.size() + 1);
            table(uri).add(v);
            return ContentUris.withAppendedId(uri, v.getAsLong("_id"));
        }

        @Override
        public synchronized int delete(Uri uri, String s, String[] a) {
            long id = ContentUris.parseId(uri);
            // Matches the id at the end of the URI, and returns 1 if any row was removed, else 0.
            return table(uri).removeIf(v -> v.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}

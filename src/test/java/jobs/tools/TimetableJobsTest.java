/*
 * Drives the timetable screen end to end under Robolectric. Each test logs in a fresh user, opens
 * the screen through the toolbox, and acts on its dialogs and grid through Taps. It then checks
 * what the server reports through the three API read-back helpers. open() must run before
 * addCourse(), because it sets the screen field that addCourse and its wait read. Each
 * LocalApp.call passes an anonymous Reply subclass whose type argument gives the HttpData shape to
 * read.
 */
package jobs.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseInfo;
import com.peldeno.diandian.http.api.timetable.CourseListApi;
import com.peldeno.diandian.http.api.timetable.TimeTableInfo;
import com.peldeno.diandian.http.api.timetable.TimeTableInfoApi;
import com.peldeno.diandian.http.api.timetable.TimeTableListApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.ToolBoxActivity;
import com.peldeno.diandian.ui.activity.timetable.TimeTableActivity;
import com.peldeno.timetable.TimetableView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.LocalApp;
import testsupport.Taps;

/** Timetable jobs: open (creating the first), manage courses, place them on the grid, settings. */
@RunWith(RobolectricTestRunner.class)
public class TimetableJobsTest {
    /**
     * Incremented on every login, so each test gets its own account and starts with no timetable;
     * firstOpenCreatesTheTimetable relies on that empty start.
     */
    private static long phone = 13900000200L;
    private TimeTableActivity screen;

    @Before
    public void logIn() {
        LocalApp.logIn(String.valueOf(phone++));
    }

    private static List<TimeTableInfo> tables() {
        return LocalApp.call(new TimeTableListApi(), new LocalApp.Reply<HttpData<TimeTableListApi.TimeTableEntity>>() {}).getData().getList();
    }

    private static List<CourseInfo> courses(int tableId) {
        return LocalApp.call(new CourseListApi().setTimetableId(tableId), new LocalApp.Reply<HttpData<CourseListApi.CourseEntity>>() {}).getData().getList();
    }

    private static TimeTableInfo table(int id) {
        return LocalApp.call(new TimeTableInfoApi().setTimetableId(id), new LocalApp.Reply<HttpData<TimeTableInfo>>() {}).getData();
    }

    /** ToolBox → timetable tool → the timetable screen. */
    private TimeTableActivity open() {
        // Row 0 of the tool grid is the timetable tool. The wait on peekNextStartedActivity makes
        // sure the click has requested the next activity before Taps.opened looks for it.
        ToolBoxActivity box = Robolectric.buildActivity(ToolBoxActivity.class).setup().get();
        Taps.click(Taps.row(box.findViewById(R.id.rvTool), 0));
        LocalApp.waitUntil(() -> org.robolectric.Shadows.shadowOf(box).peekNextStartedActivity() != null);
        screen = Taps.opened(box, TimeTableActivity.class);
        TimeTableActivity s = screen;
        // courseList becomes non-null once the screen has its course data; the lambda reads the
        // local copy s.
        LocalApp.waitUntil(() -> s.courseList != null);
        return screen;
    }

    /** Settings → edit courses → add; returns the course list popup. */
    private Dialog addCourse(String name) {
        // Settings, then its edit-courses entry, then the add popup: each step reads the newest
        // dialog, so the clicks must happen in this order.
        Taps.click(screen.findViewById(R.id.ivSetting));
        Taps.click(Taps.dialog().findViewById(R.id.tvSettingEditCourse));
        Dialog list = Taps.dialog();
        Taps.click(list.findViewById(R.id.tv_add_course));
        Dialog add = Taps.dialog();
        ((EditText) add.findViewById(R.id.etCourseName)).setText(name);
        Taps.click(add.findViewById(R.id.tvCourseSure));
        // The add counts as done when the last course in the screen's list carries the new name,
        // which is where a new course is expected to appear.
        LocalApp.waitUntil(() -> screen.courseList != null && !screen.courseList.isEmpty()
                && screen.courseList.get(screen.courseList.size() - 1).getName().equals(name));
        // The course list popup stays open under the add dialog, so callers can act on its rows or
        // close it.
        return list;
    }

    @Test
    public void firstOpenCreatesTheTimetable() {
        assertTrue(tables().isEmpty());
        open();
        List<TimeTableInfo> tables = tables();
        assertEquals(1, tables.size());
        // A first open creates one table with a generated title starting "timetable_" and 20
        // weeks, and the header shows the first week.
        assertTrue(tables.get(0).getTitle().startsWith("timetable_"));
        assertEquals(20, tables.get(0).getWeekNum());
        LocalApp.waitUntil(() -> "第1周".equals(((TextView) screen.findViewById(R.id.tvWeekTitle)).getText().toString()));

        // Opening again must reuse that table, not create a second one.
        open();
        assertEquals("the second open shows the same table", 1, tables().size());
    }

    @Test
    public void coursesAreAddedRenamedAndDeleted() {
        open();
        int id = tables().get(0).getId();
        Dialog list = addCourse("Maths");
        assertEquals("Maths", courses(id).get(0).getName());

        RecyclerView rows = list.findViewById(R.id.rv_course);
        // Row 0 is the only course here, so its edit and delete icons act on "Maths".
        Taps.clickRow(rows, 0, R.id.iv_course_edit);
        Dialog edit = Taps.dialog();
        ((EditText) edit.findViewById(R.id.etCourseName)).setText("Physics");
        Taps.click(edit.findViewById(R.id.tvCourseSure));
        // The test waits on the row text and then checks the server, so both the list and the
        // stored name must change.
        LocalApp.waitUntil(() -> "Physics".equals(Taps.text(Taps.row(rows, 0), R.id.tv_course_name)));
        assertEquals("Physics", courses(id).get(0).getName());

        Taps.clickRow(rows, 0, R.id.iv_course_delete);
        Taps.click(Taps.dialog().findViewById(R.id.tv_confirm_sure));
        // The course is removed only after the confirm dialog's sure button is pressed.
        LocalApp.waitUntil(() -> courses(id).isEmpty());
    }

    @Test
    public void emptyCourseNameShowsTheCodesMessage() {
        open();
        Taps.click(screen.findViewById(R.id.ivSetting));
        Taps.click(Taps.dialog().findViewById(R.id.tvSettingEditCourse));
        Taps.click(Taps.dialog().findViewById(R.id.tv_add_course));
        // Confirms with the name field left empty.
        Taps.click(Taps.dialog().findViewById(R.id.tvCourseSure));
        assertEquals("请输入课程名称", ShadowToast.getTextOfLatestToast());
        // The refusal happens before anything is stored, so the table still has no courses.
        assertTrue(courses(tables().get(0).getId()).isEmpty());
    }

    @Test
    public void aCourseIsPlacedOnTheGridForAllWeeks() {
        open();
        int id = tables().get(0).getId();
        // Closes the course list popup so the taps below reach the grid.
        Taps.click(addCourse("Chemistry").findViewById(R.id.iv_close_dialog));

        TimetableView view = screen.findViewById(R.id.timetableView);
        ViewGroup grid = (ViewGroup) ((ScrollView) view.getChildAt(1)).getChildAt(0);
        // Until it is measured and laid out, the view has no size, grid.getHeight() is 0, and the
        // touch below would land at y 0. At width 800 the eight columns are 100 wide each, so x
        // 250 falls in column index 2.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 2000);
        // Tuesday (third column of eight), second section.
        long t = SystemClock.uptimeMillis();
        // y is one and a half twelfths of the grid height, the middle of the second of twelve
        // rows; a height of 1200 gives y 150. The down event sets where the following click lands.
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 250, grid.getHeight() / 12f * 1.5f, 0));
        Taps.click(grid);
        // Row 1 of the rule list, via its sync-all control, applies the course to every week.
        Taps.clickRow(Taps.dialog().findViewById(R.id.rv_course_rule), 1, R.id.tvSyncAll);
        LocalApp.waitUntil(() -> table(id).getRule() != null && table(id).getRule().contains("Chemistry"));

        String rule = table(id).getRule();
        // The stored rule is JSON text. Day 2 and start 2 match the tapped cell, and a week list
        // ending "20]" matches the table's 20 weeks.
        assertTrue(rule, rule.contains("\"day\":2") && rule.contains("\"start\":2") && rule.contains("20]"));
        assertTrue(cellShows(grid, "Chemistry"));
    }

    /**
     * Looks only at the grid's direct children, and matches by prefix because a cell's text may
     * hold more than the course name.
     */
    private static boolean cellShows(ViewGroup grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View c = grid.getChildAt(i);
            if (c instanceof TextView && ((TextView) c).getText().toString().startsWith(name)) return true;
        }
        return false;
    }

    @Test
    public void settingsAreSavedOnTheServer() {
        open();
        int id = tables().get(0).getId();
        Taps.click(screen.findViewById(R.id.ivSetting));
        Dialog settings = Taps.dialog();
        // On a new table this toggle turns weekends off; the toast marks the server update as
        // finished.
        Taps.click(settings.findViewById(R.id.tvSettingShowWeekend));
        LocalApp.waitUntil(() -> "修改课程表成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, table(id).getIsShowWeekend());

        Taps.click(settings.findViewById(R.id.tvSettingMaxWeek));
        // Row 5 of the single-choice list is expected to set 8 weeks.
        Taps.click(Taps.row(Taps.dialog().findViewById(R.id.rv_single), 5));
        LocalApp.waitUntil(() -> table(id).getWeekNum() == 8);

        Taps.click(settings.findViewById(R.id.tvSettingSchoolTime));
        // Sets the picker directly instead of scrolling it. Month 8 is zero-based, as in
        // GregorianCalendar, so the label below shows month 09.
        screen.settingDialog.dateTimeDialog.picker.setSelectedTime(2025, 8, 1, 8, 0, 0);
        Taps.click(Taps.dialog().findViewById(R.id.tv_ui_confirm));
        LocalApp.waitUntil(() -> "2025-09-01".equals(((TextView) settings.findViewById(R.id.tvSettingSchoolTime)).getText().toString()));
        // startTime is stored in whole seconds, so the expected value is the same local time in
        // milliseconds divided by 1000.
        LocalApp.waitUntil(() -> table(id).getStartTime() == (int) (new java.util.GregorianCalendar(2025, 8, 1, 8, 0).getTimeInMillis() / 1000));
        // Reopened from the toolbox, the table keeps its weekends off.
        assertEquals(View.GONE, ((TimetableView) open().findViewById(R.id.timetableView)).getDateBuilder().dayViews[7].getVisibility());
    }
}

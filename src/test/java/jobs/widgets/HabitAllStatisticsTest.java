/*
 * Checks the all-habit statistics page: two fresh habits show as two in progress with no
 * completions or sign-in days. Picking a time range as a non-member leaves the week selected and
 * raises the upgrade offer, and the diary entry starts the diary screen.
 */
package jobs.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogHabitStatisticsTimeChartLineBinding;
import com.peldeno.diandian.ui.activity.habit.AllHabitDiaryActivity;
import com.peldeno.diandian.ui.activity.habit.HabitAllStatisticsActivity;
import com.peldeno.diandian.ui.activity.habit.HabitManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.LocalApp;
import testsupport.Taps;

/** All-habit statistics, opened from the habit manager's title bar. */
@RunWith(RobolectricTestRunner.class)
public class HabitAllStatisticsTest {

    @Test
    public void totalsShareAndGatedRanges() {
        LocalApp.logIn("13800000301");
        WidgetJobsTest.habit("喝水");
        WidgetJobsTest.habit("散步");
        // Built directly rather than through app start; the title bar's right view opens the
        // statistics page.
        HabitManageActivity manage = Robolectric.buildActivity(HabitManageActivity.class).setup().get();
        Taps.click(manage.binding.titleBar.getRightView());
        HabitAllStatisticsActivity stats = Taps.opened(manage, HabitAllStatisticsActivity.class);
        // Counts load asynchronously; "2" matches the two habits created above.
        LocalApp.waitUntil(() -> stats.binding.tvDoingNum.getText().toString().equals("2"));
        assertEquals("0", stats.binding.tvDoneNum.getText().toString());
        assertEquals("0", stats.binding.tvSignDays.getText().toString());

        // A chosen range needs membership: the dialog offers it and the chart keeps its week.
        Taps.click(stats.binding.tvChooseTime1);
        DialogHabitStatisticsTimeChartLineBinding line = stats.lineDialog.binding;
        Taps.click(line.tvChooseTime);
        // The range label keeps its week value because the choice is refused to a non-member.
        assertEquals("本周", stats.binding.tvChooseTime1.getText().toString());
        assertTrue(WidgetJobsTest.offered("升级会员，获取更多数据统计"));

        Taps.click(stats.binding.llDiary);
        assertEquals(AllHabitDiaryActivity.class.getName(),
                shadowOf(stats).getNextStartedActivity().getComponent().getClassName());
    }
}

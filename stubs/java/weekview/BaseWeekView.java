// Vendored TimetableView module (source missing), stand-in for its OnDateBuildAapter: the date bar above the grid (month cell, then Monday to Sunday).
package weekview;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

import schedule.WeekDateUtils;

public class BaseWeekView {

    /** Month, then the seven dates, as shown. */
    public List<String> dayTexts;
    public TextView[] dayViews;
    private final Calendar shownWeek = Calendar.getInstance();

    /** Builds the eight cells into parent; the day cells get wScale times the month cell's width. */
    public void applyLayout(LinearLayout parent, float wScale) {
        parent.removeAllViews();
        dayTexts = WeekDateUtils.getWeekDates(shownWeek);
        dayViews = new TextView[8];
        for (int i = 0; i < 8; i++) {
            TextView cell = new TextView(parent.getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(12);
            dayViews[i] = cell;
            parent.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, i == 0 ? 1f : wScale));
        }
        showTexts();
    }

    /** Moves the dates shown by the difference between the two week numbers. */
    public void updateDays(int previousNumber, int currentNumber) {
        shownWeek.add(Calendar.WEEK_OF_YEAR, currentNumber - previousNumber);
        dayTexts = WeekDateUtils.getWeekDates(shownWeek);
        showTexts();
    }

    private void showTexts() {
        if (dayViews == null) return;
        dayViews[0].setText(dayTexts.get(0) + "\n月");
        for (int i = 1; i < 8; i++) dayViews[i].setText(dayTexts.get(i));
    }
}

/*
 * A week strip whose day labels are tied to a stored end time. setDays supplies preset labels,
 * which applyLayout uses while the current time has not passed endTime. updateDays rebuilds the
 * labels from endTime shifted by whole weeks. setEndTime keeps endTime and its formatted dateLabel
 * in step, and getDaysLeft reads both.
 */
package calendar;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import weekview.BaseWeekView;

import app.util.DateUtils2;
import schedule.WeekDateUtils;

public class WeekStripView extends BaseWeekView {

    public List<String> days = null;
    public String dateLabel;

    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    public long endTime;

    @Override
    public void applyLayout(LinearLayout parent, float wScale) {
        super.applyLayout(parent, wScale);

        if (System.currentTimeMillis() <= endTime) {
            dayTexts = days;
        }
    }

    @Override
    public void updateDays(int previousNumber, int currentNumber) {
        if (dayViews != null && dayViews.length >= 8) {

            // 修改 dayTexts 数据.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endTime);

            if (currentNumber != previousNumber) {
                calendar.add(Calendar.WEEK_OF_YEAR, currentNumber - previousNumber);
            }

            dayTexts = WeekDateUtils.getWeekDates(calendar);

            int month = Integer.parseInt(dayTexts.get(0));

            dayViews[0].setText(String.format(Locale.getDefault(), "%d\n月", month));

            for (int i = 1; i < 8; i++) {
                TextView textView = dayViews[i];
                if (textView == null) {
                    continue;
                }

                textView.setText(dayTexts.get(i));
            }
        }
    }

    public void setDays(List<String> days) {
        if (days.size() < 8) {
            return;
        }

        this.days = days;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        this.dateLabel = dateFormat.format(endTime);
    }

    public long getDaysLeft() {
        if (TextUtils.isEmpty(dateLabel)) {
            return -1;
        }

        if (DateUtils2.compareToNow(dateLabel) > 0) {
            return 0;
        }

        // Integer division truncates: 36 hours left is 129,600,000 ms, which gives 1 day.
        return (endTime - System.currentTimeMillis()) / 1000 / 60 / 60 / 24;
    }
}

// Vendored TimetableView module (source missing), stand-in for its WeekView: a strip of week buttons with each week's course count.
package com.peldeno.timetable.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import schedule.CourseSchedule;
import schedule.ScheduleProvider;

public class WeekView extends LinearLayout {

    public interface OnWeekItemClickedListener {
        void onWeekClicked(int week);
    }

    public interface OnWeekLeftClickedListener {
        void onWeekLeftClicked();
    }

    private List<CourseSchedule> dataSource = new ArrayList<>();
    private String startDate = "";
    private int currentWeek = 1, selectedWeek = 1, weekCount = 20;
    private OnWeekItemClickedListener weekItemClickListener;
    private OnWeekLeftClickedListener currentWeekClickListener;
    private final LinearLayout weeks;

    public WeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        weeks = new LinearLayout(context);
        scroll.addView(weeks);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public WeekView source(List<? extends ScheduleProvider> list) {
        dataSource = new ArrayList<>();
        for (ScheduleProvider p : list) dataSource.add(p.getSchedule());
        return this;
    }

    public WeekView data(List<CourseSchedule> list) {
        dataSource = list;
        return this;
    }

    /** The term start shown on the current-week button. */
    public WeekView startDate(String date) {
        startDate = date;
        return this;
    }

    public WeekView currentWeek(int week) {
        currentWeek = week;
        selectedWeek = week;
        return this;
    }

    public WeekView weekCount(int count) {
        weekCount = count;
        return this;
    }

    public WeekView weekItemClickListener(OnWeekItemClickedListener listener) {
        weekItemClickListener = listener;
        return this;
    }

    public WeekView currentWeekClickListener(OnWeekLeftClickedListener listener) {
        currentWeekClickListener = listener;
        return this;
    }

    public WeekView setShowing(boolean showing) {
        setVisibility(showing ? VISIBLE : GONE);
        return this;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Selects the current week again. */
    public void updateCurrentWeek() {
        selectedWeek = currentWeek;
        showView();
    }

    public WeekView refreshView() {
        return showView();
    }

    public WeekView updateView() {
        return showView();
    }

    public WeekView showView() {
        weeks.removeAllViews();
        TextView current = cell("本周\n" + startDate, false);
        current.setOnClickListener(v -> {
            if (currentWeekClickListener != null) currentWeekClickListener.onWeekLeftClicked();
        });
        weeks.addView(current);
        for (int week = 1; week <= weekCount; week++) {
            int courses = 0;
            for (CourseSchedule c : dataSource) if (c.getWeekList().contains(week)) courses++;
            TextView item = cell("第" + week + "周\n" + courses + "节", week == selectedWeek);
            final int w = week;
            item.setOnClickListener(v -> {
                selectedWeek = w;
                showView();
                if (weekItemClickListener != null) weekItemClickListener.onWeekClicked(w);
            });
            weeks.addView(item);
        }
        return this;
    }

    private TextView cell(String text, boolean selected) {
        TextView cell = new TextView(getContext());
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(selected ? Color.BLACK : Color.GRAY);
        cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return cell;
    }
}

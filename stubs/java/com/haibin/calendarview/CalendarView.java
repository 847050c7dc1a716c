// Stand-in for haibin CalendarView: a month grid drawn by the app's MonthView (layout attribute month_view), with schemes, paging and listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called by this stub, which has no date range; the library calls it for days
         * outside its set range.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthView monthView;
    private final Calendar today = new Calendar();
    private int shownYear, shownMonth;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        today.setCurrentMonth(true);
        monthView = createMonthView(context, attrs);
        monthView.mCalendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goTo(today.getYear() * 12 + today.getMonth() - 1);
    }

    /** The MonthView subclass named by the layout's month_view attribute, else the plain one. */
    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (MonthView) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(i), e);
                }
            }
        }
        return new MonthView(context);
    }

    /** Today's year */
    public int getCurYear() {
        return today.getYear();
    }

    /** Today's month, 1 to 12 */
    public int getCurMonth() {
        return today.getMonth();
    }

    /** Today's day of the month */
    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** The map's keys are the days' toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        for (Calendar c : monthView.mItems) applyScheme(c);
        monthView.invalidate();
    }

    /** Shows today's month and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        // smoothScroll is ignored here and in scrollToPre and scrollToNext; the library animates
        // the page change when it is true.
        goTo(today.getYear() * 12 + today.getMonth() - 1);
    }

    /** The previous month */
    public void scrollToPre(boolean smoothScroll) {
        goTo(shownYear * 12 + shownMonth - 2);
    }

    /** The next month */
    public void scrollToNext(boolean smoothScroll) {
        goTo(shownYear * 12 + shownMonth);
    }

    /** The days currently shown, row by row (a Sunday-first grid), so the marks can be read back. */
    public List<Calendar> getShownDays() {
        return monthView.mItems;
    }

    /** Shows the month (counted from year 0), tells the month listener, and selects today or the 1st. */
    private void goTo(int monthIndex) {
        if (monthIndex != shownYear * 12 + shownMonth - 1) {
            showMonth(monthIndex / 12, monthIndex % 12 + 1);
            if (monthChangeListener != null) monthChangeListener.onMonthChange(shownYear, shownMonth);
        }
        Calendar pick = null;
        for (Calendar c : monthView.mItems) {
            if (c.isCurrentMonth() && (pick == null || c.isCurrentDay())) pick = c;
        }
        select(pick, false);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int leading = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int cells = (leading + CalendarUtil.getMonthDaysCount(year, month) + 6) / 7 * 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -leading);
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < cells; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            day.setCurrentDay(day.sameDay(today));
            applyScheme(day);
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.mItems = days;
        monthView.invalidate();
    }

    private void applyScheme(Calendar day) {
        if (day == null) return;
        Calendar scheme = schemes.get(day.toString());
        day.setScheme(scheme == null ? null : scheme.getScheme());
    }

    /** Selects a day and tells the select listener; isClick is true for taps. */
    void select(Calendar day, boolean isClick) {
        if (day == null) return;
        selected = day;
        monthView.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(day, isClick);
    }
}

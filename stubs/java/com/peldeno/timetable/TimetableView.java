// Vendored TimetableView module (source missing), stand-in for its TimetableView: a date bar over a section-by-day grid of the current week's courses.
package com.peldeno.timetable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import schedule.CourseSchedule;
import schedule.ScheduleProvider;
import slide.TimeSlotAdapter;
import weekview.BaseWeekView;

public class TimetableView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View v, List<CourseSchedule> scheduleList);
    }

    public interface OnWeekChangedListener {
        void onWeekChanged(int curWeek);
    }

    public interface OnFlaglayoutClickListener {
        /** day counts from 0 (Monday), start from 1. */
        void onFlaglayoutClick(int day, int start);
    }

    private static final int[] COLORS = {0xFFFFCDD2, 0xFFF8BBD0, 0xFFE1BEE7, 0xFFD1C4E9, 0xFFC5CAE9, 0xFFBBDEFB,
            0xFFB3E5FC, 0xFFB2EBF2, 0xFFB2DFDB, 0xFFC8E6C9, 0xFFDCEDC8, 0xFFF0F4C3, 0xFFFFF9C4, 0xFFFFECB3, 0xFFFFE0B2, 0xFFFFCCBC};

    private List<CourseSchedule> dataSource = new ArrayList<>();
    private int sectionCount = 12, itemHeight = 50, curWeek = 1;
    private boolean showWeekends = true, showAllWeeks, dateDirty = true;
    private BaseWeekView dateBuilder = new BaseWeekView();
    private TimeSlotAdapter slideBuilder;
    private OnItemClickListener itemClickListener;
    private OnWeekChangedListener weekChangedListener;
    private OnFlaglayoutClickListener flagLayoutClickListener;
    private final LinearLayout dateBar;
    private final Grid grid;

    public TimetableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        dateBar = new LinearLayout(context);
        addView(dateBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        grid = new Grid(context);
        scroll.addView(grid);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Each provider's schedule becomes the data source. */
    public TimetableView source(List<? extends ScheduleProvider> list) {
        dataSource = new ArrayList<>();
        for (ScheduleProvider p : list) dataSource.add(p.getSchedule());
        return this;
    }

    public TimetableView data(List<CourseSchedule> list) {
        dataSource = list;
        return this;
    }

    public List<CourseSchedule> getDataSource() {
        return dataSource;
    }

    public TimetableView sectionCount(int count) {
        sectionCount = count;
        return this;
    }

    /** Height of one section, in dp. */
    public TimetableView itemHeight(int dp) {
        itemHeight = dp;
        return this;
    }

    public TimetableView dateBuilder(BaseWeekView builder) {
        dateBuilder = builder;
        dateDirty = true;
        return this;
    }

    public BaseWeekView getDateBuilder() {
        return dateBuilder;
    }

    public TimetableView itemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
        return this;
    }

    public TimetableView weekChangedListener(OnWeekChangedListener listener) {
        weekChangedListener = listener;
        return this;
    }

    public TimetableView flagLayoutClickListener(OnFlaglayoutClickListener listener) {
        flagLayoutClickListener = listener;
        return this;
    }

    public TimetableView showWeekends(boolean show) {
        showWeekends = show;
        return this;
    }

    /** Whether courses of other weeks show (greyed) in slots free this week. */
    public TimetableView showAllWeeks(boolean show) {
        showAllWeeks = show;
        return this;
    }

    public void setSlideBuilder(TimeSlotAdapter builder) {
        slideBuilder = builder;
    }

    /** The section column builder; a plain one when none is set. */
    public TimeSlotAdapter getSlideBuilder() {
        if (slideBuilder == null) slideBuilder = new TimeSlotAdapter();
        return slideBuilder;
    }

    public int getCurrentWeek() {
        return curWeek;
    }

    public void showView() {
        dateDirty = true;
        updateView();
    }

    public void updateView() {
        if (dateDirty) {
            dateBuilder.applyLayout(dateBar, 1f);
            dateDirty = false;
        }
        for (int i = 6; dateBuilder.dayViews != null && i < 8; i++) dateBuilder.dayViews[i].setVisibility(showWeekends ? VISIBLE : GONE);
        updateSlideView();
    }

    public void updateSlideView() {
        grid.rebuild();
    }

    public void switchWeek(int week) {
        curWeek = week;
        updateView();
        if (weekChangedListener != null) weekChangedListener.onWeekChanged(week);
    }

    /** The section column and the course cells, each placed by its column, row and row span. */
    private final class Grid extends ViewGroup {

        private float touchX, touchY;

        Grid(Context context) {
            super(context);
            setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchX = e.getX();
                    touchY = e.getY();
                }
                return false;
            });
            setOnClickListener(v -> {
                int column = (int) (touchX / (getWidth() / (float) columns())), row = (int) (touchY / rowHeight());
                if (column >= 1 && flagLayoutClickListener != null) flagLayoutClickListener.onFlaglayoutClick(column - 1, row + 1);
            });
        }

        int columns() {
            return 1 + (showWeekends ? 7 : 5);
        }

        int rowHeight() {
            return (int) (itemHeight * getResources().getDisplayMetrics().density);
        }

        void rebuild() {
            removeAllViews();
            for (int s = 1; s <= sectionCount; s++) place(getSlideBuilder().buildSection(getContext(), s), 0, s - 1, 1);
            Map<String, List<CourseSchedule>> slots = new LinkedHashMap<>();
            for (CourseSchedule c : dataSource) {
                if (c.getDay() < 1 || c.getDay() > columns() - 1 || c.getStart() < 1) continue;
                List<CourseSchedule> slot = slots.computeIfAbsent(c.getDay() + "/" + c.getStart(), k -> new ArrayList<>());
                if (c.getWeekList().contains(curWeek)) slot.add(0, c);
                else slot.add(c);
            }
            for (List<CourseSchedule> slot : slots.values()) {
                CourseSchedule first = slot.get(0);
                boolean thisWeek = first.getWeekList().contains(curWeek);
                if (!thisWeek && !showAllWeeks) continue;
                TextView cell = new TextView(getContext());
                cell.setTextSize(11);
                cell.setGravity(Gravity.CENTER);
                cell.setText(first.getName() + (first.getRoom() == null ? "" : "\n@" + first.getRoom()));
                cell.setTextColor(thisWeek ? Color.BLACK : Color.GRAY);
                cell.setBackgroundColor(thisWeek ? COLORS[Math.floorMod(first.getColorRandom(), COLORS.length)] : 0xFFEEEEEE);
                cell.setOnClickListener(v -> {
                    if (itemClickListener != null) itemClickListener.onItemClick(v, slot);
                });
                place(cell, first.getDay(), first.getStart() - 1, Math.max(1, first.getStep()));
            }
        }

        private void place(View child, int column, int row, int span) {
            child.setTag(new int[]{column, row, span});
            addView(child);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec), cell = width / columns();
            for (int i = 0; i < getChildCount(); i++) {
                int[] at = (int[]) getChildAt(i).getTag();
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(at[2] * rowHeight(), MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, sectionCount * rowHeight());
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cell = (r - l) / columns();
            for (int i = 0; i < getChildCount(); i++) {
                int[] at = (int[]) getChildAt(i).getTag();
                int left = at[0] * cell, top = at[1] * rowHeight();
                getChildAt(i).layout(left, top, left + cell, top + at[2] * rowHeight());
            }
        }
    }
}

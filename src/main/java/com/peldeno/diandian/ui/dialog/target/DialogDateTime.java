/*
 * Bottom popup where the user picks a date on year, month and day wheels and, in range mode, also
 * picks a preset duration. The constructor fills the wheels and scrolls them to today. It also
 * attaches DayItemClickListener to the preset list and ConfirmClickListener to the confirm button,
 * and both read this dialog's public fields directly. Any scrollTo call, or a settle on the year
 * or month wheel, goes through scheduleUpdate. That posts run(), which rebuilds the day wheel for
 * the chosen month's length. Before confirm is tapped, the caller sets the listener and, for
 * custom ranges, currentTime.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppAdapter;
import com.peldeno.diandian.bean.DayData;
import com.peldeno.diandian.manager.PickerLayoutManager;
import com.peldeno.diandian.ui.adapter.target.DateDayAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class DialogDateTime extends BasePopupWindow implements PickerLayoutManager.OnPositionSelectedListener, Runnable {
    public static final String DATE_PATTERN = "yyyy年MM月dd日";
    public final RecyclerView yearRecycler;
    public final RecyclerView monthRecycler;
    public final RecyclerView dayRecycler;
    public final PickerAdapter yearAdapter;
    public final PickerAdapter monthAdapter;
    public final PickerAdapter dayNumberAdapter;
    public final PickerLayoutManager yearLayoutManager;
    public final PickerLayoutManager monthLayoutManager;
    public final PickerLayoutManager dayLayoutManager;
    /**
     * The year shown at position 0 of the year wheel; every year value is computed as startYear
     * plus a position.
     */
    public final int startYear;
    public final DateDayAdapter dayAdapter = new DateDayAdapter();
    public final TextView titleView;
    public OnDateTimeSelectedListener listener;
    /**
     * Index into dayAdapter of the selected preset; as an int field it starts at 0, the first
     * preset.
     */
    public int selectedDayIndex;
    /**
     * Millisecond time that a custom range date must exceed; ConfirmClickListener also subtracts
     * it to get the day count.
     */
    public long currentTime;

    /**
     * Both methods default to doing nothing, so a caller overrides only the one its mode fires:
     * onDateSelected in date mode, onRangeSelected in range mode.
     */
    public interface OnDateTimeSelectedListener {

        default void onDateSelected(int year, int month, int day) {

        }

        default void onRangeSelected(int days) {

        }
    }

    public static final class PickerAdapter extends AppAdapter {

        public PickerAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PickerItemHolder();
        }

        public final class PickerItemHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {
            public final TextView titleView;

            public PickerItemHolder() {
                super(R.layout.picker_item);
                titleView = findViewById(R.id.tv_picker_name);
            }

            @Override
            public void onBindView(int position) {
                // Items are the Strings passed to setData, so the cast to CharSequence holds for
                // the data this dialog builds.
                titleView.setText((CharSequence) PickerAdapter.this.getItem(position));
            }
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }


    /**
     * Only the year and month layout managers register this listener, so scrolling the day wheel
     * never rebuilds the day list.
     */
    @Override
    public void onPositionSelected(RecyclerView recyclerView, int position) {
        scheduleUpdate();
    }

    /**
     * endYear is inclusive: startYear 2020 and endYear 2030 give 11 year rows.
     */
    public DialogDateTime(Context context, int mode, int startYear, int endYear) {
        super(context, 0, 0, 0);
        this.startYear = startYear;
        setContentView(R.layout.dialog_date_time);
        setPopupGravity(Gravity.BOTTOM);
        RecyclerView rvDay = findViewById(R.id.rvDay);
        titleView = findViewById(R.id.tv_ui_title);//title
        ImageView imageView = findViewById(R.id.ivDateTimeBg);
        //判断是那个窗口显示
        if (mode == PickerMode.MODE_RANGE) {
            rvDay.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_date_time_bg);
            rvDay.setAdapter(dayAdapter);
            List<DayData> datas = new ArrayList<>();
            datas.add(new DayData("21天", 21));
            datas.add(new DayData("一个月", 30));
            datas.add(new DayData("三个月", 90));
            datas.add(new DayData("六个月", 180));
            datas.add(new DayData("一年", 360));
            // The -1 entry is passed on unchanged as its duration. The 0 entry marks the custom
            // choice, whose days are computed from the wheels on confirm.
            datas.add(new DayData("无期限", -1));
            datas.add(new DayData("自定义", 0));
            dayAdapter.setOnItemClickListener(new DayItemClickListener(this));
            dayAdapter.setList(datas);
        } else {
            rvDay.setVisibility(View.GONE);
            imageView.setImageResource(R.drawable.bg_dialog_from_bottom);
        }

        yearRecycler = findViewById(R.id.rv_date_year);
        monthRecycler = findViewById(R.id.rv_date_month);
        dayRecycler = findViewById(R.id.rv_date_day);

        yearAdapter = new PickerAdapter(context);
        monthAdapter = new PickerAdapter(context);
        dayNumberAdapter = new PickerAdapter(context);

        List<String> yearData = new ArrayList<>(10);
        for (int year = startYear; year <= endYear; year++) {
            yearData.add(year + " " + context.getString(R.string.common_year));
        }

        List<String> monthData = new ArrayList<>(12);
        for (int month = 1; month <= 12; month++) {
            monthData.add(month + " " + context.getString(R.string.common_month));
        }

        // The first day list is sized for the current month; run() resizes it once another year or
        // month is chosen.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<String> dayData = new ArrayList<>(maxDay);
        for (int day = 1; day <= maxDay; day++) {
            dayData.add(day + " " + context.getString(R.string.common_day));
        }

        yearAdapter.setData(yearData);
        monthAdapter.setData(monthData);
        dayNumberAdapter.setData(dayData);

        yearLayoutManager = new PickerLayoutManager.PickerLayoutBuilder(context).build();
        monthLayoutManager = new PickerLayoutManager.PickerLayoutBuilder(context).build();
        dayLayoutManager = new PickerLayoutManager.PickerLayoutBuilder(context).build();

        yearRecycler.setLayoutManager(yearLayoutManager);
        monthRecycler.setLayoutManager(monthLayoutManager);
        dayRecycler.setLayoutManager(dayLayoutManager);

        yearRecycler.setAdapter(yearAdapter);
        monthRecycler.setAdapter(monthAdapter);
        dayRecycler.setAdapter(dayNumberAdapter);

        // Each scroll posts an update, and scheduleUpdate folds these into one run() call.
        scrollToYear(calendar.get(Calendar.YEAR));
        scrollToMonth(calendar.get(Calendar.MONTH) + 1);
        scrollToDay(calendar.get(Calendar.DAY_OF_MONTH));

        // The listeners are attached after the first scrolls, so those scrolls reach run() only
        // through the posts scheduleUpdate makes.
        yearLayoutManager.listener = this;
        monthLayoutManager.listener = this;

        DialogDateTime dialog = this;

        findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        findViewById(R.id.tv_ui_confirm).setOnClickListener(new ConfirmClickListener(dialog, mode));

    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // The month wheel position is zero-based, like Calendar's month field, so it is passed
        // without adjustment. For example, year 2024 at position 1 (February) gives 29 days.
        calendar.set(
                startYear + yearLayoutManager.getCurrentPosition(),
                monthLayoutManager.getCurrentPosition(),
                1
        );

        int dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // When the length already matches, the adapter is left as it is, so the day wheel is not
        // reset.
        if (dayNumberAdapter.getCount() == dayCount) {
            return;
        }

        List<String> daySource = new ArrayList<>(dayCount);
        for (int day = 1; day <= dayCount; day++) {
            daySource.add(day + " " + getContext().getString(R.string.common_day));
        }
        dayNumberAdapter.setData(daySource);
    }

    public DialogDateTime setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public DialogDateTime setYear(String year) {
        return scrollToYear(Integer.parseInt(year));
    }

    public DialogDateTime scrollToYear(int year) {
        int targetIndex = year - startYear;
        // Clamps to the wheel's range: with startYear 2020 and 11 rows, 2015 maps to index 0 and
        // 2040 to index 10.
        targetIndex = targetIndex < 0 ? 0 : Math.min(targetIndex, yearAdapter.getCount() - 1);
        yearRecycler.scrollToPosition(targetIndex);
        scheduleUpdate();
        return this;
    }

    /**
     * Removing any pending post before posting again means a burst of calls runs run() only once,
     * later on the view's message queue rather than inside the call.
     */
    public final void scheduleUpdate() {
        yearRecycler.removeCallbacks(this);
        yearRecycler.post(this);
    }

    public DialogDateTime setDayVisible(boolean visible) {
        dayRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogDateTime setMonthVisible(boolean visible) {
        monthRecycler.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public DialogDateTime setMonth(String month) {
        return scrollToMonth(Integer.parseInt(month));
    }

    public DialogDateTime setDay(String day) {
        return scrollToDay(Integer.parseInt(day));
    }

    public DialogDateTime setDate(long timestamp) {
        // Non-positive timestamps are ignored and leave the wheels where they are.
        if (timestamp <= 0) {
            return this;
        }
        // The formatter uses the default time zone and produces an 8-digit string, which takes the
        // first branch of setDateText.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = formatter.format(new Date(timestamp));
        return setDateText(date);
    }

    public DialogDateTime setDateText(String date) {
        // Only "yyyyMMdd" and "yyyy-MM-dd" text is accepted; other text leaves the wheels
        // unchanged. Integer.parseInt turns "03" into 3.
        if (date.matches("\\d{8}")) {
            setYear(date.substring(0, 4));
            setMonth(date.substring(4, 6));
            setDay(date.substring(6, 8));
        } else if (date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            setYear(date.substring(0, 4));
            setMonth(date.substring(5, 7));
            setDay(date.substring(8, 10));
        }
        return this;
    }

    public DialogDateTime scrollToDay(int day) {
        int targetIndex = day - 1;
        // The clamp uses the day count held now. A run() that is still pending may later resize
        // the list for a different month.
        targetIndex = targetIndex < 0 ? 0 : Math.min(targetIndex, dayNumberAdapter.getCount() - 1);
        dayRecycler.scrollToPosition(targetIndex);
        scheduleUpdate();
        return this;
    }

    public void setListener(OnDateTimeSelectedListener listener) {
        this.listener = listener;
    }

    public DialogDateTime scrollToMonth(int month) {
        int targetIndex = month - 1;
        targetIndex = targetIndex < 0 ? 0 : Math.min(targetIndex, monthAdapter.getCount() - 1);
        monthRecycler.scrollToPosition(targetIndex);
        scheduleUpdate();
        return this;
    }

    /**
     * Must be set before a custom range is confirmed; otherwise it stays 0 and the check runs
     * against that zero value.
     */
    public DialogDateTime setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
        return this;
    }

    public static class PickerMode {
        public static final int MODE_DATE = 0;
        public static final int MODE_RANGE = 1;
    }
}

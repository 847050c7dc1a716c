/*
 * Shows a bottom popup where the user picks a day, month or year on a wheel. The resulting start
 * and end milliseconds and a label are sent over the EventBus to a pie chart. A radio choice sets
 * chartType through setChartType, and setupPicker rebuilds the wheel for that type. Each wheel
 * change calls loadRange to refresh the shared fields year, month, day, startTime, endTime and
 * dateLabel. Confirming sends those fields for VIP users and otherwise opens a purchase dialog.
 * The second button sends a fixed request with a fixed label.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import annotation.SingleClick;

import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.CalendarUtil;
import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogHabitStatisticsTimeChartPieBinding;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import event.PieChartRangeEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import listener.OnTimeChangeListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import session.UserSession;

import wheel.TimeWheel;
import app.util.DateUtils2;

public class HabitStatisticsTimeChartPieDialog extends BasePopupWindow {

    /**
     * Set by onViewCreated when setContentView runs, so the constructor may use it only after that
     * call.
     */
    public DialogHabitStatisticsTimeChartPieBinding binding;
    public TimeWheel picker;
    public long startTime, endTime;
    public String dateLabel;
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Zero-based at first; loadRange replaces it with the one-based month of the picked date,
     * which setupPicker then passes back to the wheel.
     */
    public int month = Calendar.getInstance().get(Calendar.MONTH); //默认当前月-1
    public int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * These constants are private, so outside callers of setChartType must pass the raw values 1,
     * 2 or 3.
     */
    private static final int TYPE_DAY = 1;
    private static final int TYPE_MONTH = 2;
    private static final int TYPE_YEAR = 3;
    public int chartType = TYPE_DAY;

    public HabitStatisticsTimeChartPieDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_habit_statistics_time_chart_pie);
        // The listener is set before typeFixed is checked, so the check maps through setChartType;
        // typeFixed maps to TYPE_DAY, the same as the default chartType.
        binding.timeType.setOnCheckedChangeListener(new CheckedChangeListener(this));
        binding.typeFixed.setChecked(true);
        // Builds the wheel and computes the first range so confirm works without any scrolling.
        setupPicker();

        //选择日周月时间
        binding.tvChooseTime.setOnClickListener(view -> {
            if (UserSession.isVipActive()) {
                // This event carries no chart type, only kind 2, the range and the label.
                EventBus.getDefault().post(new PieChartRangeEvent(2, startTime, endTime, dateLabel));
                dismiss();
            } else {
                BuyVipDialog.show(getContext(), 99);
            }
        });
        //总大小
        binding.tvAllPie.setOnClickListener(view -> {
            // Kind 1 with zero bounds and a fixed label replaces the picked range; no VIP check is
            // made.
            EventBus.getDefault().post(new PieChartRangeEvent(1, 0, 0, "总占比"));
            dismiss();
        });
        //解锁图标
        binding.ivUnlock.setVisibility(UserSession.isVipActive() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        binding = DialogHabitStatisticsTimeChartPieBinding.bind(view);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    public final String getDaysInMonth(int year, int month) {
        // Month is the one-based value from loadRange; the count comes from the calendar library
        // and is turned into text to end the date string.
        return String.valueOf(CalendarUtil.getMonthDaysCount(year, month));
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    private static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private final HabitStatisticsTimeChartPieDialog dialog;

        public CheckedChangeListener(HabitStatisticsTimeChartPieDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Radio ids map to types by position: type_fixed to day, type_week to month and
            // type_month to year; any other id changes nothing.
            if (checkedId == R.id.type_fixed) {
                dialog.setChartType(TYPE_DAY);
            } else if (checkedId == R.id.type_week) {
                dialog.setChartType(TYPE_MONTH);
            } else if (checkedId == R.id.type_month) {
                dialog.setChartType(TYPE_YEAR);
            }
        }
    }

    public final void setChartType(int type) {
        // chartType is stored before setupPicker because the rebuild reads it both for the columns
        // and for the range.
        chartType = type;
        setupPicker();
    }

    public final void loadRange(String time) {
        try {
            // The range is computed from the wheel's own time; the time argument is used only for
            // TYPE_DAY.
            Date date = TimeWheel.DATE_FORMAT.parse(picker.getTime());
            String[] datas = new SimpleDateFormat("yyyy-MM-dd")
                    .format(date)
                    .split("-");
            year = Integer.parseInt(datas[0]);
            // Parsed from zero-padded yyyy-MM-dd text, so it is 1 to 12 here and datas[1] keeps
            // its leading zero.
            month = Integer.parseInt(datas[1]);
            day = Integer.parseInt(datas[2]);
            String startDate, endDate;
            //根据类型计算开始和结束时间
            if (chartType == TYPE_DAY) {
                startTime = TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // The day end is start plus DateUtils2.DAY_MILLIS, while the month and year ends
                // are the parsed midnight of their last day.
                endTime = startTime + DateUtils2.DAY_MILLIS;
                dateLabel = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
            } else if (chartType == TYPE_MONTH) {
                startDate = year + "-" + datas[1] + "-01";
                // Example: 2024-02-10 gives 2024-02-01 to 2024-02-29 with label "2024-02".
                endDate = year + "-" + datas[1] + "-" + getDaysInMonth(year, month);
                startTime = TimeUtils.string2Millis(startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                endTime = TimeUtils.string2Millis(endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                dateLabel = TimeUtils.getSafeDateFormat("yyyy-MM").format(date);
            } else if (chartType == TYPE_YEAR) {
                // The year bounds are fixed dates, so a pick of 2022 gives 2022-01-01 to
                // 2022-12-31 labelled "2022".
                startDate = year + "-" + "01-01";
                endDate = year + "-" + "12-31";
                startTime = TimeUtils.string2Millis(startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                endTime = TimeUtils.string2Millis(endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                dateLabel = TimeUtils.getSafeDateFormat("yyyy").format(date);
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // 初始化时间轴
    public final void setupPicker() {
        // Column flags follow year, month, day, hour, minute, second; a chartType other than 1 to
        // 3 keeps the old picker.
        if (chartType == TYPE_DAY) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, true, true, false, false, false}, 17, 15);//年月日时分秒
        } else if (chartType == TYPE_MONTH) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, true, false, false, false, false}, 17, 15);//年月日时分秒
        } else if (chartType == TYPE_YEAR) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, false, false, false, false, false}, 17, 15);//年月日时分秒
        }
        // Limits the wheel from 2019 to the current date; the +1 turns zero-based Calendar.MONTH
        // into a 1-to-12 month.
        picker.setStartYear(2019);
        picker.setEndYear(Calendar.getInstance().get(Calendar.YEAR));
        picker.setEndMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setEndDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Reuses the stored date so switching types keeps the user's pick.
        picker.setSelectedTime(year, month, day, 0, 0, 0);
        picker.setCyclic(false);
        // Recomputes the range on every wheel change.
        picker.setOnTimeChangeListener(new OnTimeChangeListener() {
            @Override
            public void onTimeChanged() {
                loadRange(picker.getTime());
            }
        });
        // Fills the range fields for the starting selection.
        loadRange(picker.getTime());
    }
}

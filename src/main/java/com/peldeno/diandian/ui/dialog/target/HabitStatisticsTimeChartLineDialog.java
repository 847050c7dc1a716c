/*
 * Lets the user pick a day, month or year on a wheel and turns that pick into a start and end time
 * in milliseconds plus a text label for a line chart. A radio change calls setChartType, and
 * setupPicker then rebuilds the wheel. Every wheel change runs loadRange, which rewrites the
 * shared fields year, month, day, startTime, endTime and dateLabel. The confirm button posts those
 * fields on the EventBus for VIP users. The other button posts a fixed request with zero bounds.
 * Both buttons close the popup.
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
import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogHabitStatisticsTimeChartLineBinding;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import event.LineChartRangeEvent;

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

public class HabitStatisticsTimeChartLineDialog extends BasePopupWindow {

    /**
     * Assigned in onViewCreated, which the constructor relies on having run by the time
     * setContentView returns; every later method dereferences it.
     */
    public DialogHabitStatisticsTimeChartLineBinding binding;
    public TimeWheel picker;
    /**
     * Epoch milliseconds recomputed by loadRange on each wheel change and read by the confirm
     * button.
     */
    public long startTime, endTime;
    public String dateLabel;
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Starts as the zero-based Calendar month, but loadRange overwrites it with the one-based
     * month parsed from the formatted date, so after the first loadRange it holds 1 to 12.
     */
    public int month = Calendar.getInstance().get(Calendar.MONTH); //默认当前月-1
    public int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    public static final int TYPE_DAY = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_YEAR = 3;
    /**
     * Chooses which wheel columns setupPicker shows and which branch loadRange takes; only
     * TYPE_DAY, TYPE_MONTH and TYPE_YEAR are handled.
     */
    public int chartType = TYPE_DAY;

    public HabitStatisticsTimeChartLineDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_habit_statistics_time_chart_line);
        // The listener is attached before the month button is checked, so if that check changes
        // the selection it goes through setChartType and moves chartType from its TYPE_DAY default
        // to TYPE_MONTH.
        binding.timeType.setOnCheckedChangeListener(new CheckedChangeListener(this));
        binding.typeMonth.setChecked(true);
        // Builds the wheel for the current chartType and fills the range fields, so tvChooseTime
        // has values to send even if the user never scrolls.
        setupPicker();


        //选择日月时间
        binding.tvChooseTime.setOnClickListener(view -> {
            if (UserSession.isVipActive()) {
                // Event kind 2 carries the chart type plus the range and label last computed by
                // loadRange.
                EventBus.getDefault().post(new LineChartRangeEvent(2, chartType, startTime, endTime, dateLabel));
                dismiss();
            } else {
                BuyVipDialog.show(getContext(), 99);
            }
        });
        //总大小
        binding.tvAllPie.setOnClickListener(view -> {
            // Kind 1 sends zero bounds and a fixed label instead of a picked range, and is sent
            // without a VIP check.
            EventBus.getDefault().post(new LineChartRangeEvent(1, chartType, 0, 0, "本周"));
            dismiss();
        });
        //解锁图标
        binding.ivUnlock.setVisibility(UserSession.isVipActive() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        binding = DialogHabitStatisticsTimeChartLineBinding.bind(view);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    /**
     * Returns the month length as text for building an end date, with month one-based; (2024, 2)
     * gives "29", (2023, 2) gives "28", (2023, 4) gives "30", and any month outside 1 to 12 falls
     * to default and gets "28".
     */
    public final String getDaysInMonth(int year, int month) {
        String days;
        switch (month) {
            default:
            case 2:
                days = "28";
                // The month == 2 test keeps out-of-range months that reach this branch through
                // default from ever becoming "29".
                if (month == 2 && TimeUtils.isLeapYear(year)) {
                    days = "29";
                }
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = "31";
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = "30";
                break;
        }
        return days;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    private static class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        private final HabitStatisticsTimeChartLineDialog dialog;

        public CheckedChangeListener(HabitStatisticsTimeChartLineDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Only the month and year buttons are mapped; any other id leaves chartType unchanged.
            if (checkedId == R.id.type_month) {
                dialog.setChartType(TYPE_MONTH);
            } else if (checkedId == R.id.type_year) {
                dialog.setChartType(TYPE_YEAR);
            }
        }
    }

    public final void setChartType(int type) {
        // chartType must be set before setupPicker so the rebuilt wheel and the recomputed range
        // both use the new type.
        chartType = type;
        setupPicker();
    }

    public final void loadRange(String time) {
        try {
            // The date comes from the wheel itself, not from the time argument; only the TYPE_DAY
            // branch reads time.
            Date date = TimeWheel.DATE_FORMAT.parse(picker.getTime());
            // Reformatting as yyyy-MM-dd yields zero-padded parts, so datas[1] is like "02" and
            // can go straight into the date strings below.
            String[] datas = new SimpleDateFormat("yyyy-MM-dd")
                    .format(date)
                    .split("-");
            year = Integer.parseInt(datas[0]);
            month = Integer.parseInt(datas[1]);
            day = Integer.parseInt(datas[2]);
            String startDate, endDate;
            //根据类型计算开始和结束时间
            if (chartType == TYPE_DAY) {
                startTime = TimeUtils.string2Millis(time, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // Unlike the month and year branches, the end here is start plus
                // DateUtils2.DAY_MILLIS rather than the parsed midnight of a last day.
                endTime = startTime + DateUtils2.DAY_MILLIS;
                dateLabel = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format(date);
            } else if (chartType == TYPE_MONTH) {
                // Example: a pick of 2023-02-15 gives "2023-02-01" and "2023-02-28"; both parse to
                // midnight, so endTime is the start of the month's last day, and dateLabel is
                // "2023-02".
                startDate = year + "-" + datas[1] + "-01";
                endDate = year + "-" + datas[1] + "-" + getDaysInMonth(year, month);
                startTime = TimeUtils.string2Millis(startDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                endTime = TimeUtils.string2Millis(endDate, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                dateLabel = TimeUtils.getSafeDateFormat("yyyy-MM").format(date);
            } else if (chartType == TYPE_YEAR) {
                // Example: year 2023 gives 2023-01-01 to 2023-12-31, each at midnight, labelled
                // "2023".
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
        // The boolean array picks visible columns in the order year, month, day, hour, minute,
        // second: three for day, two for month, one for year; any other chartType leaves the
        // previous picker in place.
        if (chartType == TYPE_DAY) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, true, true, false, false, false}, 17, 15);//年月日时分秒
        } else if (chartType == TYPE_MONTH) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, true, false, false, false, false}, 17, 15);//年月日时分秒
        } else if (chartType == TYPE_YEAR) {
            picker = new TimeWheel(binding.timepicker, new boolean[]{true, false, false, false, false, false}, 17, 15);//年月日时分秒
        }
        // The selectable range runs from 2019 through today; Calendar.MONTH is zero-based, hence
        // the +1 for the end month.
        picker.setStartYear(2019);
        picker.setEndYear(Calendar.getInstance().get(Calendar.YEAR));
        picker.setEndMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setEndDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Restoring the stored year, month and day keeps the current pick when the type switches
        // and the wheel is rebuilt.
        picker.setSelectedTime(year, month, day, 0, 0, 0);
        picker.setCyclic(false);
        // Each wheel change recomputes the range, so confirm always sends the latest pick.
        picker.setOnTimeChangeListener(new OnTimeChangeListener() {
            @Override
            public void onTimeChanged() {
                loadRange(picker.getTime());
            }
        });
        // Computes the range once for the starting selection, so the fields match the wheel before
        // any change event.
        loadRange(picker.getTime());
    }
}

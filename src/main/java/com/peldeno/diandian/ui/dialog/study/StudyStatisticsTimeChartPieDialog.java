/*
 * Shows a popup where the user picks a day, a month or a year on a wheel and then posts the
 * matching time range on EventBus. A radio group sets chartType, and setupPicker rebuilds the
 * wheel with the columns that type needs. Each wheel change runs updateRange, which rewrites the
 * selected date, startTime, endTime and dateText. The click handlers then post those fields in a
 * TimeRangeEvent. The constructor uses binding right after setContentView, so it depends on
 * onViewCreated having assigned binding by that point.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.blankj.utilcode.util.TimeUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogHabitStatisticsTimeChartPieBinding;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import event.TimeRangeEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import listener.OnTimeChangeListener;

import wheel.TimeWheel;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import session.UserSession;

public class StudyStatisticsTimeChartPieDialog extends BasePopupWindow {
    /**
     * Seeded from the current date; updateRange overwrites these three fields each time the
     * wheel's time is parsed.
     */
    private int selectedYear = Calendar.getInstance().get(Calendar.YEAR);
    private int selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
    private int selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    // 1 按日，2 按月，3 按年
    private int chartType = 1;
    /**
     * Replaced with a new wheel on every setupPicker call, so only the latest instance holds the
     * listener.
     */
    private TimeWheel timePicker;
    private DialogHabitStatisticsTimeChartPieBinding binding;
    /**
     * Epoch milliseconds. endTime is the midnight after the range's last day, so the range covers
     * whole days.
     */
    private long startTime;
    private long endTime;
    /**
     * Label posted with the range, formatted to match the chart type: yyyy-MM-dd, yyyy-MM or yyyy.
     */
    private String dateText;

    /**
     * Maps type_fixed, type_week and type_month to chart types 1, 2 and 3. Any other id leaves the
     * type and the wheel unchanged.
     */
    private static final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

        private final StudyStatisticsTimeChartPieDialog dialog;

        private RadioCheckListener(StudyStatisticsTimeChartPieDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        @SingleClick
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.type_fixed) {
                dialog.setChartType(1);
            } else if (checkedId == R.id.type_week) {
                dialog.setChartType(2);
            } else if (checkedId == R.id.type_month) {
                dialog.setChartType(3);
            }
        }
    }

    public StudyStatisticsTimeChartPieDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_habit_statistics_time_chart_pie);
        binding.timeType.setOnCheckedChangeListener(new RadioCheckListener(this));

        // Checking the first option sets the radio group to match chartType's initial value of 1.
        binding.typeFixed.setChecked(true);
        setupPicker();
        binding.tvChooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only VIP users get the range, posted as event type 2, and only then does the
                // popup close. Others get the purchase dialog with code 99 while this popup stays
                // open.
                if (UserSession.isVipActive()) {
                    EventBus.getDefault().post(new TimeRangeEvent(2, StudyStatisticsTimeChartPieDialog.this.startTime, StudyStatisticsTimeChartPieDialog.this.endTime, StudyStatisticsTimeChartPieDialog.this.dateText));
                    dismiss();
                } else {
                    BuyVipDialog.show(StudyStatisticsTimeChartPieDialog.this.getContext(), 99);
                }

            }
        });
        binding.tvAllPie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The all-time option posts type 1 with zero bounds and a fixed label, without any
                // VIP check.
                EventBus.getDefault().post(new TimeRangeEvent(1, 0, 0, "总占比"));
                dismiss();
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        binding = DialogHabitStatisticsTimeChartPieBinding.bind(contentView);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return new AnimationHelper.AnimationBuilder()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return new AnimationHelper.AnimationBuilder()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss();
    }

    /**
     * Expects a month from 1 to 12 and returns the day count as text so it can be appended to a
     * date string. For example, (2024, 2) gives "29". Any value outside 1 to 12 falls through to
     * "28".
     */
    private String getDaysInMonth(int year, int month) {
        String days = "28";
        switch (month) {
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
            case 2:
                if (TimeUtils.isLeapYear(year)) {
                    days = "29";
                } else {
                    days = "28";
                }
                break;
        }
        return days;
    }

    private void setChartType(int type) {
        this.chartType = type;
        setupPicker();
    }

    private void setupPicker() {
        // The flags enable wheel columns in the same order as setSelectedTime's arguments: year,
        // month and day for mode 1, year and month for mode 2, and year only for mode 3.
        if (chartType == 1) {
            timePicker = new TimeWheel(binding.timepicker, new boolean[]{true, true, true, false, false, false}, Gravity.CENTER, 15);
        } else if (chartType == 2) {
            timePicker = new TimeWheel(binding.timepicker, new boolean[]{true, true, false, false, false, false}, Gravity.CENTER, 15);
        } else if (chartType == 3) {
            timePicker = new TimeWheel(binding.timepicker, new boolean[]{true, false, false, false, false, false}, Gravity.CENTER, 15);
        }
        // Limits the selectable range to the years from 2019 up to today's date.
        timePicker.setStartYear(2019);
        timePicker.setEndYear(Calendar.getInstance().get(Calendar.YEAR));
        timePicker.setEndMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        timePicker.setEndDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Restores the last selection, so switching modes keeps the date the user had picked.
        timePicker.setSelectedTime(selectedYear, selectedMonth, selectedDay, 0, 0, 0);
        timePicker.setCyclic(false);
        timePicker.setOnTimeChangeListener(new OnTimeChangeListener() {
            @Override
            public void onTimeChanged() {
                updateRange(StudyStatisticsTimeChartPieDialog.this.timePicker.getTime());
            }
        });
        // Computes the range once right away, so the posted fields are filled before the user
        // touches the wheel.
        updateRange(timePicker.getTime());
    }

    private void updateRange(String menseTime) {
        try {
            // Parses the wheel's time in its own format, then reformats it as yyyy-MM-dd so that
            // splitting on '-' gives year, month and day.
            Date date = TimeWheel.DATE_FORMAT.parse(timePicker.getTime());
            String datetime = new SimpleDateFormat("yyyy-MM-dd").format(date);
            String[] arr = datetime.split("-");
            this.selectedYear = Integer.parseInt(arr[0]);
            this.selectedMonth = Integer.parseInt(arr[1]);
            this.selectedDay = Integer.parseInt(arr[2]);
            if (chartType == 1) {
                startTime = TimeUtils.string2Millis(menseTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // Day mode adds 86,400,000 ms to the day's midnight. For example, 2023-05-10 ends
                // at 2023-05-11 00:00.
                endTime = startTime + 24 * 3600 * 1000;
                dateText = TimeUtils.getSafeDateFormat("yyyy-MM-dd").format((java.util.Date) date);
            } else if (chartType == 2) {
                // arr[1] keeps its zero padding. For 2024-02, the range runs from 2024-02-01 to
                // the end of 2024-02-29, which is 2024-03-01 00:00.
                String monthStart = selectedYear + "-" + arr[1] + "-01";
                String monthEnd = selectedYear + "-" + arr[1] + "-" + getDaysInMonth(selectedYear, selectedMonth);
                startTime = TimeUtils.string2Millis(monthStart, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                // endTime is the midnight after the month's last day, like day mode, which
                // ends at the following midnight.
                endTime = TimeUtils.string2Millis(monthEnd, TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + 24 * 3600 * 1000;
                dateText = TimeUtils.getSafeDateFormat("yyyy-MM").format((java.util.Date) date);
            } else if (chartType == 3) {
                // Year mode spans January 1 through December 31 of the selected year.
                String startMonth = String.valueOf(selectedYear) + "-01-01";
                // The year range likewise ends at the midnight after December 31.
                String endMonth = String.valueOf(selectedYear) + "-12-31";
                startTime = TimeUtils.string2Millis(startMonth, TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
                endTime = TimeUtils.string2Millis(endMonth, TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + 24 * 3600 * 1000;
                dateText = TimeUtils.getSafeDateFormat("yyyy").format((java.util.Date) date);
            }
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns the confirm tap into a callback on the dialog's listener. It reads the dialog's three
 * wheel positions and, in range mode, its selected preset. In date mode it reports the picked
 * year, month and day. In range mode a preset with a nonzero day count is reported as is. The
 * custom preset (day count 0) is turned into a day count from the dialog's current time.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.peldeno.diandian.bean.DayData;

import java.util.Locale;

import app.util.DateUtils2;

public class ConfirmClickListener implements View.OnClickListener {
    /**
     * A value of 0 means date mode; any other value is handled as range mode.
     */
    int mode;
    private final DialogDateTime dialog;

    public ConfirmClickListener(DialogDateTime dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Wheel positions are zero-based, so the year is offset from startYear and the month and
        // day are shifted by one.
        int year = dialog.startYear + dialog.yearLayoutManager.getCurrentPosition();
        int month = dialog.monthLayoutManager.getCurrentPosition() + 1;
        int day = dialog.dayLayoutManager.getCurrentPosition() + 1;
        if (mode == 0) {
            if (dialog.listener == null) return;
            dialog.listener.onDateSelected(year, month, day);
        } else {
            if (dialog.listener == null) return;
            DayData dayData = dialog.dayAdapter.getItem(dialog.selectedDayIndex);
            // Every preset except the custom one, including the -1 entry, goes straight to the
            // listener.
            if (dayData.getDay() != 0) {
                dialog.listener.onRangeSelected(dayData.getDay());
            } else {
                // Builds text in the same shape as DialogDateTime.DATE_PATTERN so it parses back;
                // for example 2024, 3, 5 gives "2024年03月05日".
                String dateText = String.format(
                        Locale.getDefault(),
                        "%04d年%02d月%02d日",
                        year, month, day
                );
                long currentTimeMillis = DateUtils2.parseToMillis(dateText, DialogDateTime.DATE_PATTERN);
                // A custom date must be strictly later than the dialog's currentTime; otherwise a
                // toast is shown and no callback fires.
                if (currentTimeMillis <= dialog.currentTime) {
                    ToastUtils.showShort("选择时间必须大于当前时间");
                    return;
                }
                int daysFromToday = DateUtils2.millisToDays(currentTimeMillis - dialog.currentTime);
                dialog.listener.onRangeSelected(daysFromToday);
            }

        }
    }
}

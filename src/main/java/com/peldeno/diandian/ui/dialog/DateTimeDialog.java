/*
 * Bottom-anchored popup that wraps a wheel picker for choosing a date and time. The constructor
 * inflates the layout, wires confirm and cancel through ConfirmClickHandler and
 * CancelClickHandler, and builds a first picker set to the current moment. Each change of type,
 * year mode or preselected time goes through refreshPicker, which builds a new picker whose
 * columns follow type and whose year range follows yearMode, then selects the given time or now.
 * On confirm, ConfirmClickHandler reads picker.getTime() and hands that string to the listener, so
 * the reported value comes from the most recently built picker.
 */
package com.peldeno.diandian.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DateTimeDialogBinding;

import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;

public class DateTimeDialog extends BasePopupWindow {

    public DateTimeDialogBinding binding;

    /**
     * Replaced by refreshPicker only when type is 0 to 3; for any other type the previous picker
     * is kept, and only its range and selection are updated.
     */
    public wheel.TimeWheel picker;

    public DateTimeSelectListener listener;

    /**
     * Column layout: 0 shows year through second, 1 year, month and day, 2 year and month, 3 year
     * only.
     */
    public int type = 0;

    /**
     * Year range rule read by refreshPicker; the default 3 falls to the last branch, 1900 up to
     * fifty years ahead.
     */
    public int yearMode = 3;

    public DateTimeDialog(Context context) {

        super(context, 0, 0, 0);

        setContentView(R.layout.date_time_dialog);

        setPopupGravity(Gravity.BOTTOM);

        setBackground(true);

        // binding is assigned only in onViewCreated, so onViewCreated must already have run by this point or these calls
        // throw.
        binding.tvUiConfirm.setOnClickListener(new ConfirmClickHandler(this));
        binding.tvUiCancel.setOnClickListener(new CancelClickHandler(this));

        // A time of 0 means now, and with the default type 0 all six columns are shown.
        refreshPicker(0);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {

        binding = DateTimeDialogBinding.bind(contentView);
    }

    public void showAtTime(long time) {

        // Forces the date-only layout before selecting the given time, overriding any type set
        // earlier. This method does not open the popup itself.
        type = 1;

        refreshPicker(time);
    }

    @Override
    public Animation onCreateShowAnimation() {

        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();

        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);

        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {

        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();

        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);

        return builder.toDismiss();
    }

    /**
     * Rebuilds at once with time 0, so any time chosen on the wheel before this call is reset to
     * now.
     */
    public void setType(int value) {

        type = value;

        refreshPicker(0);
    }

    public void setYearMode(int mode) {

        yearMode = mode;

        refreshPicker(0);
    }

    public void setListener(DateTimeSelectListener listener) {
        this.listener = listener;
    }

    public final void refreshPicker(long time) {

        Calendar calendar = Calendar.getInstance();
        // Zero is the marker for now, so the epoch instant itself can never be preselected.
        if (0 != time) {

            calendar.setTimeInMillis(time);
        }

        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and this 0 to 11 value is the one passed to picker.setSelectedTime
        // below.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The flags select the visible columns: year, month, day, hour, minute, second
        if (type == 0) {
            picker = new wheel.TimeWheel(binding.slv,
                                 new boolean[] {
                                     true,
                                     true,
                                     true,
                                     true,
                                     true,
                                     true
                                 },
                                 Gravity.CENTER, 15);
        }
        else if (type == 1) {
            picker = new wheel.TimeWheel(binding.slv,
                                 new boolean[] {
                                     true,
                                     true,
                                     true,
                                     false,
                                     false,
                                     false
                                 },
                                 Gravity.CENTER, 15);
        }
        else if (type == 2) {
            picker = new wheel.TimeWheel(binding.slv,
                                 new boolean[] {
                                     true,
                                     true,
                                     false,
                                     false,
                                     false,
                                     false
                                 },
                                 Gravity.CENTER, 15);
        }
        else if (type == 3) {
            picker = new wheel.TimeWheel(binding.slv,
                                 new boolean[] {
                                     true,
                                     false,
                                     false,
                                     false,
                                     false,
                                     false
                                 },
                                 Gravity.CENTER, 15);
        }

        Calendar today = Calendar.getInstance();
        int initialYear = today.get(Calendar.YEAR);
        // Unlike month above, this value is 1-based: in March it is 3, while month is 2.
        int initialMonth = today.get(Calendar.MONTH) + 1;
        int initialDay = today.get(Calendar.DAY_OF_MONTH);

        // Mode 1: from 1900 up to today; mode 2: from today up to 50 years ahead; otherwise 1900 up to 50 years ahead
        if (1 == yearMode) {

            picker.setStartYear(1900);
            picker.setEndYear(initialYear);
            picker.setEndMonth(initialMonth);
            picker.setEndDay(initialDay);
        }
        else if (2 == yearMode) {

            picker.setStartYear(initialYear);
            picker.setStartMonth(initialMonth);
            picker.setStartDay(initialDay);
            // With the current year Y, mode 2 spans today up to the same month and day in year Y +
            // 50.
            picker.setEndYear(initialYear + 50);
            picker.setEndMonth(initialMonth);
            picker.setEndDay(initialDay);
        }
        else {

            // No start month or day is set here, while the end stops at today's month and day
            // fifty years ahead.
            picker.setStartYear(1900);
            picker.setEndYear(initialYear + 50);
            picker.setEndMonth(initialMonth);
            picker.setEndDay(initialDay);
        }

        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        int seconds = calendar.get(Calendar.SECOND);
        picker.setSelectedTime(year, month, day, hours, minutes, seconds);
        picker.setCyclic(false);
    }

    public interface DateTimeSelectListener {

        void onSelected(BasePopupWindow popupWindow, String dateTime);

        /**
         * Has an empty default body, so implementers need only supply onSelected.
         */
        default void onDismiss(BasePopupWindow popupWindow) {

        }
    }

}

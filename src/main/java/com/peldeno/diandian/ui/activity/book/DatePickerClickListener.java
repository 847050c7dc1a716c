/*
 * Routes a click on any view it is attached to into the owning YearBillActivity's showDatePicker.
 */
package com.peldeno.diandian.ui.activity.book;

import android.view.View;

import annotation.SingleClick;

public class DatePickerClickListener implements View.OnClickListener {
    public final YearBillActivity activity;

    public DatePickerClickListener(YearBillActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        activity.showDatePicker();
    }
}

/*
 * Click listener for a date-time dialog's confirm button: it closes the dialog, then passes the
 * picker's current time to the dialog's listener if one is set.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

public class ConfirmClickHandler implements View.OnClickListener {

    public final DateTimeDialog dateTimeDialog;

    public ConfirmClickHandler(DateTimeDialog dialog) {

        dateTimeDialog = dialog;
    }

    // Fast repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View view) {

        dateTimeDialog.dismiss();

        // A dialog with no listener simply closes.
        if (null != dateTimeDialog.listener) {

            dateTimeDialog.listener.onSelected(dateTimeDialog, dateTimeDialog.picker.getTime());
        }
    }
}

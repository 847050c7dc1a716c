/*
 * Click listener for a date-time dialog's cancel button that closes the dialog without reporting
 * any selection to its listener.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

public class CancelClickHandler implements View.OnClickListener {

    public final DateTimeDialog dateTimeDialog;

    public CancelClickHandler(DateTimeDialog dialog) {

        dateTimeDialog = dialog;
    }

    // Fast repeated clicks are filtered by SingleClickAspect
    @SingleClick
    @Override
    public void onClick(View view) {

        dateTimeDialog.dismiss();
    }
}

/*
 * Dismisses the bill detail popup when the close button is tapped, using the dialog given at
 * construction.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import annotation.SingleClick;

public class CloseClickListener implements View.OnClickListener {
    public final BillDetailDialog dialog;

    public CloseClickListener(BillDetailDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

/*
 * Closes the popup, then passes the dialog's own selectedMedia list to callback. Callback has no
 * null check, so setCallback must be called first.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import annotation.SingleClick;

public class ConfirmClickListener implements View.OnClickListener {

    public final DialogBillAddPic dialog;

    public ConfirmClickListener(DialogBillAddPic dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        dialog.dismiss();
        dialog.callback.accept(dialog.selectedMedia);
    }
}

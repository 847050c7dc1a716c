/*
 * Forwards a delete-button tap to whatever callback the bill detail dialog holds at that moment.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import annotation.SingleClick;

public class DeleteClickListener implements View.OnClickListener {
    public final BillDetailDialog dialog;

    public DeleteClickListener(BillDetailDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A null callback makes the tap a no-op, and the dialog stays open.
        if (dialog.deleteCallback != null) {
            dialog.deleteCallback.run();
        }
    }
}

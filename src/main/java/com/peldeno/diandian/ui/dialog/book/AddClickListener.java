/*
 * Closes the book list popup on the add button and calls its edit callback with null, so one
 * callback serves both adding and editing.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import annotation.SingleClick;

public class AddClickListener implements View.OnClickListener {

    private final DialogBookList dialog;

    public AddClickListener(DialogBookList dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (DialogBookList.getEditCallback(dialog) != null) {
            dialog.editCallback.accept(null);
        }
    }
}

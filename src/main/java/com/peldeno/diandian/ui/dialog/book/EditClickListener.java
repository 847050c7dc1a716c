/*
 * Opens the manage screen for the bill the dialog was built with, passing false so the photo
 * picker is not requested.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.book.BillNodeBean;

public class EditClickListener implements View.OnClickListener {
    public final BillDetailDialog dialog;
    public final BillNodeBean bean;

    public EditClickListener(BillDetailDialog dialog, BillNodeBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // navigateToManage dismisses the popup first.
        dialog.navigateToManage(bean, false);
    }
}

/*
 * Handles taps on the photo list in the bill detail dialog: every item, including the empty
 * placeholder, opens the manage screen for the same bill with the picker flag true.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.peldeno.diandian.http.api.book.BillNodeBean;

public class PhotoItemClickListener implements OnItemClickListener {
    public final BillDetailDialog dialog;
    public final BillNodeBean bean;

    public PhotoItemClickListener(BillDetailDialog dialog, BillNodeBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is not used.
        dialog.navigateToManage(bean, true);
    }
}

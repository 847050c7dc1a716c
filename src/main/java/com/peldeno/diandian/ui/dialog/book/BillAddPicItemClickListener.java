/*
 * Sends every row tap in the photo list to the dialog's picker. The position and adapter are
 * ignored, so tapping a photo row also calls openPicker, not just tapping the placeholder.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BillAddPicItemClickListener implements OnItemClickListener {

    public final DialogBillAddPic dialog;

    public BillAddPicItemClickListener(DialogBillAddPic dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View v, int position) {
        dialog.openPicker();
    }
}

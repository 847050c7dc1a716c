package com.peldeno.diandian.ui.dialog.book;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.vip.VipActivity;

/**
 * Starts VipActivity from the popup's context. Unlike confirm, it does not call dismiss() first.
 */
public class VipClickListener implements View.OnClickListener {

    public final DialogBillAddPic dialog;

    public VipClickListener(DialogBillAddPic dialog) {
        this.dialog = dialog;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        Intent intent = new Intent(dialog.getContext(), VipActivity.class);
        dialog.getContext().startActivity(intent);
    }
}

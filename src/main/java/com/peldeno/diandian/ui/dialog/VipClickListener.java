/*
 * Opens the VIP screen when the dialog's upgrade button is clicked.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.vip.VipActivity;

/**
 * 升级
 */
public class VipClickListener implements View.OnClickListener {

    private final QuitDialog quitDialog;

    public VipClickListener(QuitDialog dialog) {
        quitDialog = dialog;
    }

    /** 防抖由 SingleClickAspect 按注解处理 */
    @Override
    @SingleClick
    public void onClick(View v) {
        // Uses the dialog's context and leaves the quit listener untouched, so neither onConfirm
        // nor onCancel fires.
        VipActivity.start(quitDialog.getContext());
    }

}

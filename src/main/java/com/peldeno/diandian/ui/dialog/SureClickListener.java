/*
 * Forwards a confirm-button click to the QuitDialog listener's onConfirm, passing the dialog.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

/**
 * 确定
 */
public class SureClickListener implements View.OnClickListener {

    private final QuitDialog quitDialog;

    public SureClickListener(QuitDialog dialog) {
        quitDialog = dialog;
    }

    /** 防抖由 SingleClickAspect 按注解处理 */
    @Override
    @SingleClick
    public void onClick(View v) {
        // A null listener, either never set or cleared by onDestroy, makes the click a no-op.
        if (quitDialog.listener != null) {
            quitDialog.listener.onConfirm(quitDialog);
        }
    }
}

/*
 * Forwards a cancel-button click to the QuitDialog listener's onCancel, passing the dialog.
 */
package com.peldeno.diandian.ui.dialog;

import android.view.View;

import annotation.SingleClick;

/**
 * 取消
 */
public class CancelClickListener implements View.OnClickListener {

    private final QuitDialog quitDialog;

    public CancelClickListener(QuitDialog dialog) {
        quitDialog = dialog;
    }

    /** 防抖由 SingleClickAspect 按注解处理 */
    @Override
    @SingleClick
    public void onClick(View v) {
        // Clicks do nothing before setOnQuitListener is called or after onDestroy clears the
        // listener.
        if (quitDialog.listener != null) {
            quitDialog.listener.onCancel(quitDialog);
        }
    }
}

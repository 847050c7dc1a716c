/*
 * Click handler for the close icon; it dismisses the dialog it holds and does nothing else.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

public class DismissClickListener implements View.OnClickListener {

    public final SignSuccessDialog dialog;

    public DismissClickListener(SignSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 关闭弹窗
        dialog.dismiss();
    }
}

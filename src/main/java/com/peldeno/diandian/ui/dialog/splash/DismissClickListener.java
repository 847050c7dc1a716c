package com.peldeno.diandian.ui.dialog.splash;

import android.view.View;

import annotation.SingleClick;

public class DismissClickListener implements View.OnClickListener {
    private final GiveUserLetterDialog dialog;
    public DismissClickListener(GiveUserLetterDialog dialog) {
        this.dialog = dialog;
    }

    // 快速重复点击由 SingleClickAspect 拦截
    @Override
    @SingleClick
    public void onClick(View v) {

        // The callback runs only after dialog.dismiss() returns, and only when one is set.
        dialog.dismiss();
        if(GiveUserLetterDialog.getDismissCallback(dialog)!=null){
            dialog.dismissCallback.run();
        }
    }
}

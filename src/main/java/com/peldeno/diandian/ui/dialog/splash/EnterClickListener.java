package com.peldeno.diandian.ui.dialog.splash;

import android.view.View;

import annotation.SingleClick;

public class EnterClickListener implements View.OnClickListener {
    private final MigrateDataDialog dialog;
    public EnterClickListener(MigrateDataDialog dialog) {
        this.dialog = dialog;
    }

    // 快速重复点击由 SingleClickAspect 拦截
    @Override
    @SingleClick
    public void onClick(View v) {

        // dismiss() unregisters the dialog from EventBus before the optional callback runs.
        dialog.dismiss();

        Runnable callback = dialog.dismissCallback;
        if(callback!=null){
            callback.run();
        }
    }
}

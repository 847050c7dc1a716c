/*
 * Handles clicks on the migration state view: it dismisses the MigrateDataDialog, which also
 * unregisters it from EventBus, then runs the dialog's dismissCallback if one is set.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.view.View;

import annotation.SingleClick;

public class StateClickListener implements View.OnClickListener {
    private final MigrateDataDialog dialog;
    public StateClickListener(MigrateDataDialog dialog) {
        this.dialog = dialog;
    }

    // 快速重复点击由 SingleClickAspect 拦截
    @Override
    @SingleClick
    public void onClick(View v) {

        dialog.dismiss();
        Runnable callback = dialog.dismissCallback;
        if(callback!=null){
            callback.run();
        }
    }
}

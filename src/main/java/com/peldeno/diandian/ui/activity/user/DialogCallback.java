/*
 * Listener for InformationDialog's confirm action that dismisses the dialog passed to onSure;
 * GrowthTimeActivity sets it on the help dialog it opens.
 */
package com.peldeno.diandian.ui.activity.user;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class DialogCallback implements InformationDialog.InformationDialogListener {

    // 持有 GrowthTimeActivity 的引用
    private final GrowthTimeActivity activity;

    // 构造函数注入 Activity 实例
    public DialogCallback(GrowthTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(InformationDialog dialog) {
        dialog.dismiss();
    }
}

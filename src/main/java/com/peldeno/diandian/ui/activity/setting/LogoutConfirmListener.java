/*
 * Confirming the dialog runs SettingActivity.logout, which wipes local data and opens the login
 * screen. Cancelling only dismisses the dialog, and the confirm path leaves the dialog open.
 */
package com.peldeno.diandian.ui.activity.setting;

import com.peldeno.diandian.ui.dialog.ConfirmDialog;

public class LogoutConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    private final SettingActivity activity;

    public LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(ConfirmDialog dialog) {
        activity.logout();
    }

    @Override
    public void onCancel(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

}

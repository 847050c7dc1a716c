/*
 * Confirming the dialog asks the owning SettingActivity to delete the account, and the dialog is
 * not dismissed on that path. Cancelling only dismisses the dialog and leaves the account
 * untouched.
 */
package com.peldeno.diandian.ui.activity.setting;

import com.peldeno.diandian.ui.dialog.ConfirmDialog;

public class DeleteUserConfirmListener implements ConfirmDialog.ConfirmDialogListener {
    private final SettingActivity activity;

    public DeleteUserConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(ConfirmDialog dialog) {
        activity.deleteUser();
    }

    @Override
    public void onCancel(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}

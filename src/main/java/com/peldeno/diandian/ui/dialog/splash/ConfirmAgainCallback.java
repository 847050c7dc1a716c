/*
 * Handles the two buttons of the second-chance confirmation dialog: confirming dismisses it and
 * replays a click on the permission dialog's agree button, and cancelling exits the whole app.
 */
package com.peldeno.diandian.ui.dialog.splash;

import com.blankj.utilcode.util.AppUtils;

public class ConfirmAgainCallback implements PerimissionConfirmAgainDialog.ConfirmAgainListener {

    public final PermissionDialog dialog;

    public ConfirmAgainCallback(PermissionDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onSure(PerimissionConfirmAgainDialog confirmDialog) {
        confirmDialog.dismiss();
        // performClick runs PermissionDialog.onClick, so the same listener.onAgree path is taken
        // as for a direct tap.
        PermissionDialog.getAgreeView(dialog).performClick();
    }

    @Override
    public void onCancel(PerimissionConfirmAgainDialog dialog) {
        AppUtils.exitApp();
    }
}

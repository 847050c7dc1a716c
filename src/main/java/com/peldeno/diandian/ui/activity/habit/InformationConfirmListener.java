/*
 * Listener for the reminder-info dialog; confirming simply closes the dialog and leaves the
 * activity unchanged.
 */
package com.peldeno.diandian.ui.activity.habit;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class InformationConfirmListener implements InformationDialog.InformationDialogListener {
    public final AddHabitActivity activity;

    public InformationConfirmListener(AddHabitActivity addHabitActivity) {
        this.activity = addHabitActivity;
    }

    @Override
    public void onSure(InformationDialog dialog) {
        dialog.dismiss();
    }
}

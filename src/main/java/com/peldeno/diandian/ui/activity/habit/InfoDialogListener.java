/*
 * Closes the reminder explanation dialog when its confirm button is pressed; nothing else on the
 * screen changes.
 */
package com.peldeno.diandian.ui.activity.habit;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class InfoDialogListener implements InformationDialog.InformationDialogListener {

    public final EditHabitActivity activity;

    public InfoDialogListener(EditHabitActivity editHabitActivity) {
        this.activity=editHabitActivity;
    }

    @Override
    public void onSure(InformationDialog informationDialog) {
        informationDialog.dismiss();
    }

}

/*
 * Reacts to the delete confirmation dialog. Confirming sends HabitDeleteApi for targetId with a
 * HabitDeleteCallback, which closes the activity on success; either button dismisses the dialog.
 */
package com.peldeno.diandian.ui.activity.habit;

import com.peldeno.diandian.http.api.habit.HabitDeleteApi;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;

import request.HttpRequest;

public class HabitDeleteListener implements ConfirmDialog.ConfirmDialogListener {

    public final EditHabitActivity activity;
    public final int targetId;

    public HabitDeleteListener(EditHabitActivity activity, int targetId) {
        this.activity = activity;
        this.targetId=targetId;
    }

    @Override
    public void onSure(ConfirmDialog dialog) {
        // 确认删除

        new HttpRequest(activity)
                .api(new HabitDeleteApi()
                        .setId(targetId))
                .request(new HabitDeleteCallback(this, activity));
        // The dialog closes as soon as the request is sent, before any reply arrives.
        dialog.dismiss();
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}

package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.habit.IsShowDiaryDialogApi;
import com.peldeno.diandian.ui.activity.MainActivity;

import za.k_2;

public class CheckDiaryDialogClickListener implements View.OnClickListener {

    public final SignSuccessDialog dialog;

    public CheckDiaryDialogClickListener(SignSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The cast requires the dialog's context to be a MainActivity. Any other activity throws
        // ClassCastException here.
        MainActivity activity = (MainActivity) dialog.getContext();
        // Sends status 0 for the current target id as a string. target must already be bound.
        new k_2(activity)
                .d(new IsShowDiaryDialogApi()
                        .setStatus(0)
                        .setId(String.valueOf(dialog.target.getId())))
                .s(new DiaryDialogCallback(this, activity));
    }
}

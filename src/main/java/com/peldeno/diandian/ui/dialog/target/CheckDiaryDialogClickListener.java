/*
 * Click handler for the dialog's no-show button: it sends IsShowDiaryDialogApi with status 0 and
 * the bound target's id, and DiaryDialogCallback closes the dialog when the request succeeds.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.habit.IsShowDiaryDialogApi;
import com.peldeno.diandian.ui.activity.MainActivity;

import request.HttpRequest;

public class CheckDiaryDialogClickListener implements View.OnClickListener {

    public final SignSuccessDialog dialog;

    public CheckDiaryDialogClickListener(SignSuccessDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Assumes the dialog's context is a MainActivity; the same activity is passed on as the
        // HttpCallback2 that DiaryDialogCallback wraps.
        MainActivity activity = (MainActivity) dialog.getContext();
        new HttpRequest(activity)
                .api(new IsShowDiaryDialogApi()
                        .setStatus(0)
                        .setId(String.valueOf(dialog.target.getId())))
                .request(new DiaryDialogCallback(this, activity));
    }
}

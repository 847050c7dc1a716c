/*
 * Ends a study session when the user confirms the dialog: sure asks LibraryRoomActivity to end the
 * session and then open the study diary with the returned result, and cancel only closes the
 * dialog. The dialog is dismissed right away, before the end request answers.
 */
package com.peldeno.diandian.ui.activity.study;

import com.peldeno.diandian.http.api.study.EndStudyApi;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;

/**
 * 确认结束自习监听器
 */
public class ConfirmEndStudyListener implements ConfirmDialog.ConfirmDialogListener {

    public final LibraryRoomActivity activity;

    public ConfirmEndStudyListener(LibraryRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(ConfirmDialog dialog) {
        activity.endStudy((bean)-> {
            openStudyDiary(bean);
        });
        dialog.dismiss();
    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    private void openStudyDiary(EndStudyApi.Bean bean) {
        activity.openStudyDiary(bean);
    }
}

/*
 * Click handler for the write-diary button: it opens the diary writing screen for the dialog's
 * target, passing its id, icon, colors and title, and then closes the dialog.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.habit.WriteTargetDiaryActivity;

public class WriteDiaryClickListener implements View.OnClickListener {
    public final SignSuccessDialog dialog;

    public WriteDiaryClickListener(SignSuccessDialog dialog){
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The screen opens only after bindSignData has run; the dismiss below happens either way.
        if (dialog.signBean != null) {
            WriteTargetDiaryActivity.start(dialog.activity, dialog.target.getId(), dialog.target.getIcon(),
                    dialog.target.getBgColor(), dialog.target.getBgBorderColor(), dialog.target.getTitle());
        }
        // 关闭弹窗
        dialog.dismiss();
    }

}

package com.peldeno.diandian.ui.dialog.user;

import android.view.View;
import android.widget.EditText;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

public class ConfirmInviteCodeListener implements View.OnClickListener {

    private final DialogFillInviteCode dialog;
    private final EditText text;

    public ConfirmInviteCodeListener(DialogFillInviteCode dialog, EditText text) {
        this.dialog = dialog;
        this.text = text;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        String input = text.getText().toString();
        // The input is checked as typed, without trimming. When StringUtils.isEmpty returns true, a toast is
        // shown and the dialog stays open.
        if (StringUtils.isEmpty(input)) {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9080\u8bf7\u7801");
            return;
        }
        // The dialog is closed first, so it still closes when no callback is set.
        dialog.dismiss();
        if (dialog.callback != null) {
            dialog.callback.accept(input);
        }
    }
}

/*
 * Handles the send button of a SendTextDialog. It reads the dialog's input text and shows a toast
 * asking for content when the text is empty; otherwise it passes the text to the dialog's
 * callback, if one is set.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.view.View;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;

import com.hjq.toast.ToastUtils;

public class SendClickListener implements View.OnClickListener {
    private final SendTextDialog dialog;
    public SendClickListener(SendTextDialog dialog) {
        this.dialog = dialog;
    }

    // 快速重复点击由 SingleClickAspect 拦截
    @Override
    @SingleClick
    public void onClick(View view) {
        final String inputStr = dialog.input.getText().toString();

        if(StringUtils.isEmpty(inputStr)){
            ToastUtils.show(dialog.getString(R.string.input_content));
            return;
        }

        SendTextDialog.SendCallback callback = dialog.callback;
        if(callback==null)return;
        callback.onSend(inputStr);
    }
}

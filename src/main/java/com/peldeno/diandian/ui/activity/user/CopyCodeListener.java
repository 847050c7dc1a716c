/*
 * Click handler that copies the invite code shown on the invite screen to the clipboard and
 * confirms with a short toast.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.peldeno.diandian.databinding.ActivityInviteBinding;

import app.util.CommonHelper;

/**
 * 复制邀请码
 */
public class CopyCodeListener implements View.OnClickListener {

    private final InviteActivity activity;

    public CopyCodeListener(InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // Reads the code from the on-screen text view, so it copies whatever initView displayed;
        // the cast is needed because getBinding returns the base ViewBinding type.
        CommonHelper.copyToClipboard(activity, ((ActivityInviteBinding) InviteActivity.getBinding(activity)).tvInviteCode.getText().toString());
        ToastUtils.showShort("已复制邀请码");
    }
}

/*
 * Handles the close button of DialogInviteFriend by hiding the popup, saving the close time in
 * MMKV and then running the dialog's optional closeCallback.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.view.View;

import annotation.SingleClick;

import com.tencent.mmkv.MMKV;

public class CloseInviteFriendListener implements View.OnClickListener {

    private final DialogInviteFriend dialog;

    public CloseInviteFriendListener(DialogInviteFriend dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 关闭弹窗
        dialog.dismiss();
        // 记录本次关闭时间
        MMKV.mmkvWithID("APP_CACHE").putLong("INVITE_FRIEND_CLOSE_TIME", System.currentTimeMillis());
        // 回调函数
        if (dialog.closeCallback != null) {
            // This runs after both dismiss() and the timestamp write, so the stored close time is
            // already updated. A null closeCallback is skipped.
            dialog.closeCallback.run();
        }
    }
}

/*
 * Handles the share-rule button of DialogInviteFriend in the same way as the close button, then
 * runs shareRuleCallback if it is set.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.view.View;

import annotation.SingleClick;

import com.tencent.mmkv.MMKV;

public class ShareRuleClickListener implements View.OnClickListener {

    private final DialogInviteFriend dialog;

    public ShareRuleClickListener(DialogInviteFriend dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // 关闭弹窗
        dialog.dismiss();
        // 记录本次关闭时间
        MMKV.mmkvWithID("APP_CACHE").putLong("INVITE_FRIEND_CLOSE_TIME", System.currentTimeMillis());
        // 分享规则回调
        if (dialog.shareRuleCallback != null) {
            // This runs last, so the popup is already dismissing and the close time is stored when
            // the share-rule action starts. A null callback is skipped.
            dialog.shareRuleCallback.run();
        }
    }
}

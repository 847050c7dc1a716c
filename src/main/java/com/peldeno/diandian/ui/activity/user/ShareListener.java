/*
 * Turns the three possible outcomes of a share started from the profile screen into toasts, one
 * per callback.
 */
package com.peldeno.diandian.ui.activity.user;

import com.hjq.toast.ToastUtils;
import social.ThirdPartyType;
import social.ThirdPartyListener;

public class ShareListener implements ThirdPartyListener.Callback {
    private final MineActivity activity;

    public ShareListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(ThirdPartyType share_media) {
        ToastUtils.show("分享成功");
    }

    @Override
    public void onError(ThirdPartyType share_media, Throwable throwable) {
        // The toast text comes straight from the throwable's message.
        ToastUtils.show(throwable.getMessage());

    }

    @Override
    public void onCancel(ThirdPartyType share_media) {
        ToastUtils.show("分享取消");
    }
}

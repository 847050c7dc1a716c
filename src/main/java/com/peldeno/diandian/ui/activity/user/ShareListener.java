package com.peldeno.diandian.ui.activity.user;

import toast.ToastUtils2;
import social.ThirdPartyType;
import social.ThirdPartyListener;

/**
 * Shows one short message per share outcome: success, the throwable's own message on error, or
 * cancellation.
 */
public class ShareListener implements ThirdPartyListener.Callback {
    private final MineActivity activity;

    public ShareListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(ThirdPartyType share_media) {
        ToastUtils2.show("分享成功");
    }

    @Override
    public void onError(ThirdPartyType share_media, Throwable throwable) {
        ToastUtils2.show(throwable.getMessage());

    }

    @Override
    public void onCancel(ThirdPartyType share_media) {
        ToastUtils2.show("分享取消");
    }
}

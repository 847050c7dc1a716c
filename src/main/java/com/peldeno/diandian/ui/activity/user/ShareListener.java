package com.peldeno.diandian.ui.activity.user;

import toast.ToastUtils2;
import e.l.h.c_2;
import e.l.h.h_2;

/**
 * Shows one short message per share outcome: success, the throwable's own message on error, or
 * cancellation.
 */
public class ShareListener implements h_2.b_2 {
    private final MineActivity activity;

    public ShareListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c_2 share_media) {
        ToastUtils2.show("分享成功");
    }

    @Override
    public void e(c_2 share_media, Throwable throwable) {
        ToastUtils2.show(throwable.getMessage());

    }

    @Override
    public void f(c_2 share_media) {
        ToastUtils2.show("分享取消");
    }
}

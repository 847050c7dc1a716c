/*
 * Base fragment that ties HTTP callbacks to the host activity's wait dialog: onStart shows the
 * dialog and onEnd hides it. A success carrying HttpData toasts its message, and a failure toasts
 * the exception message.
 */
package com.peldeno.diandian.app;

import com.hjq.base.BaseFragment;
import com.peldeno.diandian.http.model.HttpData;

import callback.HttpCallback2;

import okhttp3.Call;

public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A>
        implements HttpCallback2<Object> {

    @Override
    public void onStart(Call call) {
        showDialog();
    }



    /**
     * 隐藏等待对话框
     */
    public void hideDialog() {
        // Each dialog helper does nothing when the fragment is detached, and isDialogShowing then
        // returns false, so callbacks that arrive after detach do not fail.
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    public boolean isDialogShowing() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return false;
        }
        return activity.isDialogShowing();
    }

    /**
     * 显示等待对话框
     */
    public void showDialog() {
        AppActivity activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog();
    }



    @Override
    public void onSucceed(Object data) {
        if (!(data instanceof HttpData)) {
            return;
        }
        toast(((HttpData) data).getMsg());
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }
}

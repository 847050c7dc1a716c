/*
 * Base fragment for AppActivityVB hosts, with its own ApiRepository and the same dialog helpers as
 * AppFragment, which do nothing when detached. Its request callbacks differ: onStart hides the
 * dialog, onEnd does nothing, success shows nothing, and only a failure toasts its message.
 */
package com.peldeno.diandian.app;

import com.hjq.base.BaseFragment;
import com.peldeno.diandian.http.model.HttpData;

import callback.HttpCallback2;

import okhttp3.Call;

import app.util.ApiRepository;

public abstract class AppFragmentVB<A extends AppActivityVB> extends BaseFragment<A>
        implements HttpCallback2<Object> {
    /**
     * Each fragment instance creates its own ApiRepository.
     */
    public ApiRepository dataHelper = new ApiRepository();

    /** Set by a fragment once its views are set up. */
    public boolean isInitialized;

    @Override
    public void onStart(Call call) {
        hideDialog();
    }



    /**
     * 隐藏等待对话框
     */
    public void hideDialog() {
        AppActivityVB activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.hideDialog();
    }

    public boolean isDialogShowing() {
        AppActivityVB activity = getAttachActivity();
        if (activity == null) {
            return false;
        }
        return activity.isDialogShowing();
    }


    /**
     * isCancel is passed unchanged to the host activity's showDialog; nothing happens while the
     * fragment is detached.
     */
    public void showDialog(boolean isCancel) {
        AppActivityVB activity = getAttachActivity();
        if (activity == null) {
            return;
        }
        activity.showDialog(isCancel);
    }



    @Override
    public void onSucceed(Object data) {
        if (!(data instanceof HttpData)) {
            return;
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
    }
}

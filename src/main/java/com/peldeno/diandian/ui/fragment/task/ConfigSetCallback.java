/*
 * Handles the server reply to the account-number save sent by InputDialogListener. On a non-null
 * result it closes the shared input dialog, shows a reward toast if either award is positive, and
 * finishes the task held in objId. On failure it only closes the dialog.
 */
package com.peldeno.diandian.ui.fragment.task;

import com.peldeno.diandian.http.api.circle.ConfigSetApi;
import com.peldeno.diandian.http.model.HttpData;

import com.hjq.toast.ToastUtils;

import callback.HttpCallback2;

public class ConfigSetCallback implements HttpCallback2<HttpData<ConfigSetApi.SetResult>> {
    public final InputDialogListener listener;

    public ConfigSetCallback(InputDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSucceed(HttpData<ConfigSetApi.SetResult> data) {
        // A null payload returns before dismissing, so the dialog stays open and the task is not
        // finished.
        if (data.getData()==null)return;
        listener.fragment.inputDialog.dismiss();
        if (data.getData().getQqAward()>0 ||
                data.getData().getWxAward()>0){
            ToastUtils.show("已发送小鱼干，请注意查收哦");
        }
        listener.fragment.finishTask(listener.objId);
    }

    @Override
    public void onFail(Exception e) {
        listener.fragment.inputDialog.dismiss();
    }
}

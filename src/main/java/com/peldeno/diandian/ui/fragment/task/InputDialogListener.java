/*
 * Handles the buttons of the shared input dialog for one account-number task. Cancel just closes
 * the dialog. Confirm checks the text, fills a ConfigSetApi for one of two account kinds and sends
 * it, and ConfigSetCallback then closes the dialog and finishes the task.
 */
package com.peldeno.diandian.ui.fragment.task;

import com.blankj.utilcode.util.StringUtils;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.http.api.circle.ConfigSetApi;

import dialog.InputDialog;

import com.hjq.toast.ToastUtils;

public class InputDialogListener implements InputDialog.OnListener {
    /**
     * 1 selects the setWx path with request type 8; any other value selects setQq with request
     * type 7.
     */
    public final int type;

    /**
     * Task type that ConfigSetCallback passes to finishTask after a successful save.
     */
    public final int objId;
    public final NewUserTaskFragment fragment;

    public InputDialogListener(NewUserTaskFragment  fragment, int type,int objId) {
        this.fragment = fragment;
        this.type = type;
        this.objId = objId;
    }

    @Override
    public void onCancel(BaseDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(BaseDialog dialog, String content) {
        ConfigSetApi configSetApi = new ConfigSetApi();
        // Empty input only shows a hint toast and returns; the dialog stays open because the
        // fragment turns autoDismiss off.
        if (StringUtils.isEmpty(content)){
            ToastUtils.show(type==1?"请输入微信号":"请输入QQ号");
            return;
        }
        if (type==1){
            configSetApi.setType(8);
            configSetApi.setWx(content);
        }else {
            configSetApi.setType(7);
            configSetApi.setQq(content);
        }
        new request.HttpRequest(fragment.getActivity())
                .api(configSetApi)
                .request(new ConfigSetCallback(this));
    }

}

/*
 * Handles the reply to the no-show request sent by CheckDiaryDialogClickListener. On success it
 * runs the base handling, posts HabitChangedEvent on the default EventBus, shows a confirmation
 * toast and dismisses the listener's dialog. On failure only the base handling runs, so the dialog
 * stays open.
 */
package com.peldeno.diandian.ui.dialog.target;

import com.peldeno.diandian.http.model.HttpData;

import event.HabitChangedEvent;

import com.hjq.toast.ToastUtils;

import java.util.List;

import callback.HttpCallback;
import callback.HttpCallback2;

public class DiaryDialogCallback extends HttpCallback<HttpData<List<Object>>> {
    public final CheckDiaryDialogClickListener listener;

    public DiaryDialogCallback(CheckDiaryDialogClickListener listener, HttpCallback2 callback) {
        super(callback);
        this.listener = listener;
    }

    @Override
    public void onSucceed(HttpData<List<Object>> result) {
        super.onSucceed(result);
        org.greenrobot.eventbus.EventBus.getDefault().post(new HabitChangedEvent());
        ToastUtils.show("设置成功~");
        // 关闭弹窗
        listener.dialog.dismiss();
    }

    @Override
    public void onFail(Exception e) {
        super.onFail(e);
    }
}

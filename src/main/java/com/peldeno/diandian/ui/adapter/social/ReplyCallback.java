/*
 * Receives the result of a reply sent from the adapter's shared dialog. It closes that dialog
 * whether the request succeeds or fails, then reports the outcome in a toast.
 */
package com.peldeno.diandian.ui.adapter.social;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.RemarkApi;
import com.peldeno.diandian.http.model.HttpData;

import com.hjq.toast.ToastUtils;

import callback.HttpCallback2;

/**
 * 消息适配器中回复结果回调
 * 负责处理回复操作的响应
 */
public class ReplyCallback implements HttpCallback2<HttpData<RemarkApi.RemarkResult>> {

    public final MessageAdapter messageAdapter;

    public ReplyCallback(MessageAdapter messageAdapter) {
        this.messageAdapter = messageAdapter;
    }

    @Override
    public void onSucceed(HttpData<RemarkApi.RemarkResult> result) {
        messageAdapter.replyDialog.dismiss();
        if (result.getData() == null) return;
        RemarkApi.RemarkResult context = result.getData();
        // Only a nonzero id in the returned remark counts as success. A null payload or an id of 0
        // closes the dialog with no toast.
        if (context.getId() != 0){
            ToastUtils.show(messageAdapter.activity.getString(R.string.replay_success));
        }
    }

    @Override
    public void onFail(Exception e) {
        messageAdapter.replyDialog.dismiss();
        ToastUtils.show(e.getMessage());
    }
}

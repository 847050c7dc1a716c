/*
 * Handles the server reply to a follow toggle started by FollowClickListener. It shows a toast
 * naming the new state, then relabels the same row button that the listener captured. It reaches
 * both the activity and that button through the listener's fields.
 */
package com.peldeno.diandian.ui.adapter.social;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.model.HttpData;

import com.hjq.toast.ToastUtils;

import callback.HttpCallback2;

/**
 * 消息适配器中关注结果回调
 * 负责处理关注操作的响应
 */
public class FollowCallback implements HttpCallback2<HttpData<FocusCircleApi.FocusResult>> {

    public final FollowClickListener listener;

    public FollowCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSucceed(HttpData<FocusCircleApi.FocusResult> result) {
        // An empty payload stops here, with no toast and no change to the button.
        if (result.getData() == null) return;
        FocusCircleApi.FocusResult context = result.getData();
        if (context.getIsFans() == 0){
            ToastUtils.show( listener.messageAdapter.activity.getString(R.string.unfollowed));
        }else {
            ToastUtils.show( listener.messageAdapter.activity.getString(R.string.followed));
        }
        listener.messageAdapter.updateFollowText(context.getIsFans(),listener.view);
    }

    @Override
    public void onFail(Exception e) {
        ToastUtils.show(e.getMessage());
    }
}

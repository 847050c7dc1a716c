/*
 * Sends a follow-toggle request for the row's target user when the follow button is tapped. The
 * result goes to FollowCallback, which reads this listener's adapter and button fields to update
 * the UI.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.FocusCircleApi;
import com.peldeno.diandian.http.api.circle.MessageApi;

import request.HttpRequest;

/**
 * 消息适配器中关注点击监听器
 * 负责处理用户点击关注按钮的事件，同时应用单击防抖
 */
public class FollowClickListener implements View.OnClickListener {

    public final MessageAdapter messageAdapter;
    public final MessageApi.Bean.MessageEntity entity;
    /**
     * The button is stored because FollowCallback has no other route to the view it must relabel.
     */
    public final TextView view;

    public FollowClickListener(MessageAdapter messageAdapter, MessageApi.Bean.MessageEntity entity, TextView view) {
        this.messageAdapter = messageAdapter;
        this.entity = entity;
        this.view = view;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        performFollow(view);
    }

    private void performFollow(View view) {
        new HttpRequest(messageAdapter.activity)
                .api(new FocusCircleApi().setToUserId(entity.getToUserId()))
                .request(new FollowCallback(FollowClickListener.this));
    }
}

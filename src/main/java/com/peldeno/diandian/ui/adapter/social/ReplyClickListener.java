/*
 * Opens the adapter's shared reply dialog for the comment row this listener was bound to. The
 * adapter sends the reply later, once the dialog hands back text.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.MessageApi;

/**
 * 消息适配器中回复点击监听器
 * 负责处理用户点击回复按钮的事件，同时应用单击防抖
 */
public class ReplyClickListener implements View.OnClickListener {

    public final MessageAdapter messageAdapter;
    public final MessageApi.Bean.MessageEntity entity;

    public ReplyClickListener(MessageAdapter messageAdapter, MessageApi.Bean.MessageEntity entity) {
        this.messageAdapter = messageAdapter;
        this.entity = entity;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        performClick(view);
    }

    private void performClick(View view) {
        messageAdapter.showReplyDialog(entity);
    }
}

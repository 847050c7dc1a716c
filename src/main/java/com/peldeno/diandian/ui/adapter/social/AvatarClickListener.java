/*
 * Forwards a click on a message row's avatar to the owning adapter, which opens the profile page
 * for the entity captured when that row was bound.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.MessageApi;

/**
 * 消息适配器中头像点击监听器
 * 负责处理用户点击头像的事件，同时应用单击防抖
 */
public class AvatarClickListener implements View.OnClickListener {

    public final MessageAdapter messageAdapter;
    public final MessageApi.Bean.MessageEntity entity;

    public AvatarClickListener(MessageAdapter messageAdapter, MessageApi.Bean.MessageEntity entity) {
        this.messageAdapter = messageAdapter;
        this.entity = entity;
    }

    @Override
    @SingleClick
    public void onClick(View view) {
        performClick(view);
    }

    private void performClick(View view) {
        messageAdapter.openProfile(entity);
    }
}

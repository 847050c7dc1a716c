/*
 * Click handler that turns editing on for its DragUserView; setEditing ignores it in locked mode
 * or when editing is already on.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.view.View;

import annotation.SingleClick;

/**
 * 拖动用户编辑点击事件
 */
public class EnableEditingListener implements View.OnClickListener {
    public final DragUserView dragUserView;

    public EnableEditingListener(DragUserView dragUserView) {
        this.dragUserView = dragUserView;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dragUserView.setEditing(true);
    }
}

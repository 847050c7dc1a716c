/*
 * Click handler that turns editing off on the DragUserView it was built with; setEditing itself
 * ignores this in locked mode.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.view.View;

import annotation.SingleClick;

/**
 * 取消编辑操作
 */
public class DisableEditingListener implements View.OnClickListener {

    public final DragUserView dragUserView;

    public DisableEditingListener(DragUserView dragUserView) {
        this.dragUserView = dragUserView;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dragUserView.setEditing(false);
    }
}

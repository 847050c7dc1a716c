/*
 * Click handler that puts its DragPetView into edit mode so the pet can be dragged, doing nothing
 * while the view is locked.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.view.View;

import annotation.SingleClick;

public class EnableEditClickListener implements View.OnClickListener {
    private final DragPetView dragPetView;

    public EnableEditClickListener(DragPetView dragPetView) {
        this.dragPetView = dragPetView;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        dragPetView.setEditing(true);
    }
}

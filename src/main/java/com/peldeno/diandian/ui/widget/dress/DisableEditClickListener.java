/*
 * Click handler that takes its DragPetView out of edit mode, which hides the confirm button and
 * dash line unless the view is locked.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.view.View;

import annotation.SingleClick;

public class DisableEditClickListener implements View.OnClickListener {
    private final DragPetView dragPetView;

    public DisableEditClickListener(DragPetView dragPetView) {
        this.dragPetView = dragPetView;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        dragPetView.setEditing(false);
    }
}

/*
 * Clears a row's loaded replies when its collapse control is tapped. It zeroes the page counter
 * shared with the expand listener, so the next expand asks for page 1, and empties the row's reply
 * adapter.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import java.util.ArrayList;

/**
 * Click Listener for Collapse
 */
class CollapseClickListener implements View.OnClickListener {
    private final RemarkAdapter remarkAdapter;
    private final int[] pageHolder;
    private final RemarkSubAdapter subAdapter;

    CollapseClickListener(RemarkAdapter adapter, int[] pageHolder, RemarkSubAdapter subAdapter) {
        this.remarkAdapter = adapter;
        this.pageHolder = pageHolder;
        this.subAdapter = subAdapter;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        pageHolder[0] = 0;
        subAdapter.setList(new ArrayList<>());
        // This change notice reaches the row's data observer in RemarkAdapter, which then hides
        // collapse and shows expand only if the remark still reports replies.
        subAdapter.notifyItemChanged(0);
    }
}

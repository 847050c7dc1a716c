/*
 * Loads the next page of replies when a row's expand control is tapped. The one-element array is
 * shared with the collapse listener and the row's data observer, so incrementing it both picks the
 * page to request and tells the observer how many pages are shown.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.RemarkListApi;

/**
 * Click Listener for Expand More
 */
class ExpandClickListener implements View.OnClickListener {
    private final RemarkAdapter remarkAdapter;
    private final int[] pageHolder;
    private final RemarkSubAdapter subAdapter;
    private final RemarkListApi.RemarkBean.RemarkData remark;

    ExpandClickListener(RemarkAdapter adapter, int[] pageHolder, RemarkSubAdapter subAdapter, RemarkListApi.RemarkBean.RemarkData remark) {
        this.remarkAdapter = adapter;
        this.pageHolder = pageHolder;
        this.subAdapter = subAdapter;
        this.remark = remark;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Pre-increment makes the first tap after binding or collapsing request page 1, which
        // loadSubRemarks uses to replace the list rather than append to it.
        int page = ++pageHolder[0];
        remarkAdapter.loadSubRemarks(subAdapter, page, remark);
    }
}

/*
 * Forwards a tap on a remark's like count to the adapter's praiseRemark, passing the bound remark
 * and the count's TextView. The remark and view are fixed per bind, since convert builds a new
 * listener each time a row is bound.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.RemarkListApi;

/**
 * Click Listener for Like
 */
class LikeClickListener implements View.OnClickListener {
    private final RemarkAdapter remarkAdapter;
    private final RemarkListApi.RemarkBean.RemarkData remark;
    private final TextView likeView;

    LikeClickListener(RemarkAdapter adapter, RemarkListApi.RemarkBean.RemarkData remark, TextView likeView) {
        this.remarkAdapter = adapter;
        this.remark = remark;
        this.likeView = likeView;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Call the praiseRemark method with current data
        remarkAdapter.praiseRemark(remark, likeView);
    }
}

/*
 * Opens a profile screen when a remark's avatar is tapped. It picks the own-profile screen when
 * the remark's author id equals the logged-in user's id, and otherwise the friend screen for that
 * author id.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;

/**
 * Click Listener for Profile
 */
class ProfileClickListener implements View.OnClickListener {
    private final RemarkAdapter remarkAdapter;
    private final RemarkListApi.RemarkBean.RemarkData remark;

    ProfileClickListener(RemarkAdapter adapter, RemarkListApi.RemarkBean.RemarkData remark) {
        this.remarkAdapter = adapter;
        this.remark = remark;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // A null userInfo falls through to the friend screen, so the own screen opens only when
        // user info is loaded.
        if (remarkAdapter.userInfo != null && remark.getUserId() == remarkAdapter.userInfo.getId()) {
            HomePageMeActivity.start(remarkAdapter.getContext());
        } else {
            HomePageFriendActivity.start(remarkAdapter.getContext(), remark.getUserId());
        }
    }
}

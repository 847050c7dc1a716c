/*
 * Click listener set on a rank row's avatar that keeps that row's item and opens the user's home
 * page through the owning RankListAdapter.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.study.StudyRankApi;

public class AvatarClickListener implements View.OnClickListener {
    private final RankListAdapter adapter;
    private final StudyRankApi.Bean.ListDTO dto;

    public AvatarClickListener(RankListAdapter adapter, StudyRankApi.Bean.ListDTO dto) {
        this.adapter = adapter;
        this.dto = dto;
    }

    // SingleClickAspect filters rapid repeated taps before this body runs
    @SingleClick
    @Override
    public void onClick(View view) {
        // Only the user id is passed on; the adapter supplies the Context needed to start the
        // activity.
        adapter.openHomePage(dto.getUserId());
    }
}

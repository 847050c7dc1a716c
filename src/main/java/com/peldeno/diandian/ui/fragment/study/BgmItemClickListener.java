/*
 * Forwards a tap on a music grid item to the owning MusicFragment, which decides whether to clear,
 * download or preview the track. It then records an analytics event for the choice.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class BgmItemClickListener implements OnItemClickListener {

    private final MusicFragment fragment;

    public BgmItemClickListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        fragment.onBgmItemClick(position, view);
        Analytics.trackEventWithLabel("home_study_library_studying_music_choose", "true");
    }

}

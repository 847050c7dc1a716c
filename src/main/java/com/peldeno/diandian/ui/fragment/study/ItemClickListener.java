/*
 * Handles taps on a library area grid: logs an analytics event and opens LibraryRoomActivity for
 * the tapped area, reading the adapter, library and type from the owning LibraryTypeFragment's
 * fields, which that fragment's initView fills.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import app.common.Analytics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.study.LibraryAreaApi;
import com.peldeno.diandian.ui.activity.study.LibraryRoomActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {

    private final LibraryTypeFragment fragment;

    public ItemClickListener(LibraryTypeFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        Analytics.trackEvent("home_study_library_area");
        LibraryAreaApi.Bean.ListDTO item = fragment.adapter.getItem(position);
        // The title joins the library, type and area titles with no separator, so "North", "Quiet"
        // and "A1" give "NorthQuietA1".
        LibraryRoomActivity.start(fragment.getAttachActivity(), item.getId(),
                fragment.libraryInfo.getTitle() + fragment.typeBean.getTitle() + item.getTitle());
    }
}

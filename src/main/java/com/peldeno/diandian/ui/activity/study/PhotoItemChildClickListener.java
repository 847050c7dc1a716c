/*
 * Deletes the tapped photo from both the activity's selectedMedia list and its photo adapter at
 * the same position, so the two lists stay aligned index for index. When the adapter ends up
 * empty, both are reset and a single blank LocalMedia is added back, so the grid still shows one
 * cell to tap.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class PhotoItemChildClickListener implements OnItemChildClickListener {
    private final WriteStudyDiaryActivity activity;

    public PhotoItemChildClickListener(WriteStudyDiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 删除图片
        activity.selectedMedia.remove(position);
        // The adapter removal uses the same position as the selectedMedia removal just above, so
        // one tap drops one photo from both lists.
        activity.photoAdapter.removeAt(position);
        List<LocalMedia> data = activity.photoAdapter.getData();
        // Removing the last photo leaves no cells, so a blank LocalMedia is re-added as the only
        // item. Example: one photo at position 0 is removed, the adapter is empty, and it is
        // refilled with one blank entry while selectedMedia stays empty.
        if (activity.photoAdapter.getData().isEmpty()) {
            activity.photoAdapter.setList(null);
            activity.selectedMedia.clear();
            LocalMedia extraMedia = new LocalMedia();
            activity.photoAdapter.addData(extraMedia);
        }
    }
}

/*
 * Any tap on a photo-grid item opens the image picker through PictureHelper, and the picked list
 * replaces the activity's selection. updateSelectedMedia writes that result into both
 * selectedMedia and the photo adapter. An empty result restores the single blank placeholder item,
 * so the grid is never left with zero cells.
 */
package com.peldeno.diandian.ui.activity.study;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.PictureHelper;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 照片点击
 */
public class PhotoItemClickListener implements OnItemClickListener {
    private final WriteStudyDiaryActivity activity;

    public PhotoItemClickListener(WriteStudyDiaryActivity activity) {
        this.activity = activity;
    }

    /**
     * Rebuilds the activity's selection from a picker result, replacing the old selection rather
     * than adding to it.
     */
    private void updateSelectedMedia(List<LocalMedia> result) {
        if (result.isEmpty()) {
            activity.photoAdapter.setList(null);
            activity.selectedMedia.clear();
            LocalMedia extraMedia = new LocalMedia();
            activity.photoAdapter.addData(extraMedia);
        } else {
            // Clearing before addAll makes selectedMedia exactly the new result, so photos picked
            // earlier are not counted twice when uploading.
            activity.selectedMedia.clear();
            activity.selectedMedia.addAll(result);

            // 更新Adapter数据
            activity.photoAdapter.setList(result);
        }
    }

    @Override
    @SingleClick
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped position is ignored: every item, whether the placeholder or a photo, opens
        // the same picker, and the result is applied in the callback.
        PictureHelper.getInstance().pickNineImagesWithPermission(activity, result -> updateSelectedMedia(result));
    }
}

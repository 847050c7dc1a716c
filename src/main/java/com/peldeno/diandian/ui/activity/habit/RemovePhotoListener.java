/*
 * Deletes one photo from the diary grid when a child view of its cell is tapped. The entry at that
 * position is removed from both WriteDiaryActivity's selection list and the adapter's data, so the
 * two lists must stay index-aligned. When the adapter ends up empty, both lists are reset.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import annotation.SingleClick;

public class RemovePhotoListener implements OnItemChildClickListener {

    public final WriteDiaryActivity activity;

    public RemovePhotoListener(WriteDiaryActivity activity) {
        this.activity = activity;

    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        WriteDiaryActivity.getSelectedPhotos(activity).remove(position);
        WriteDiaryActivity.getPhotoAdapter(activity).removeAt(position);
        WriteDiaryActivity.getPhotoAdapter(activity).getData();
        if (WriteDiaryActivity.getPhotoAdapter(activity).getData().isEmpty()) {
            WriteDiaryActivity.getPhotoAdapter(activity).setList(null);
            WriteDiaryActivity.getSelectedPhotos(activity).clear();

            // A blank Photo is put back so the grid still has one cell, and tapping it opens the
            // picker again.
            Photo photo = new Photo();
            WriteDiaryActivity.getPhotoAdapter(activity).addData(photo);

        }

    }


}

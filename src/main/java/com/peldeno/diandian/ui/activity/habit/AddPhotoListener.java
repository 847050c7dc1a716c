/*
 * Opens the EasyPhotos album picker whenever any cell of the diary photo grid is tapped, whatever
 * its position. The picker starts with the activity's current selection already ticked and allows
 * at most nine items. It reports back through WriteDiaryActivity.onActivityResult under
 * REQUEST_PHOTO, and that result replaces the selection.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import annotation.SingleClick;
import com.peldeno.diandian.engine.PhotoImageEngine;

import com.huantansheng.easyphotos.EasyPhotos;

public class AddPhotoListener implements OnItemClickListener {

    /**
     * Serves as the context that launches the picker and as the owner of the selection list that
     * is preloaded into it.
     */
    public final WriteDiaryActivity activity;

    public AddPhotoListener(WriteDiaryActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        EasyPhotos.createAlbum(
                activity
                , true
                , false
                , PhotoImageEngine.getInstance()
        )
                .setCount(9)
                .setPuzzleMenu(false)
                .setFileProviderAuthority("com.peldeno.diandian.provider") // 文件 Provider 的 authority
                .setSelectedPhotos(WriteDiaryActivity.getSelectedPhotos(activity))
                .start(WriteDiaryActivity.REQUEST_PHOTO); // 请求码，结果在 onActivityResult 中处理

    }

}

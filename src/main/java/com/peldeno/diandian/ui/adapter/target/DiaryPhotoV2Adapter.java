/*
 * Binds square photo cells, each a third of the screen width less a margin. An item with no file
 * name is shown as the add-photo cell, and any other item shows its photo and a delete icon. Every
 * photo loads from the media's available path through the configured loader.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;

import app.util.ImageLoader;

public class DiaryPhotoV2Adapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public DiaryPhotoV2Adapter() {
        super(R.layout.item_photo);
        // Delete taps go to the adapter's child-click listener, where the host removes the item.
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalMedia item) {

        ShapeRelativeLayout container = holder.getView(R.id.container);
        // Requires a GridLayoutManager on the RecyclerView. Plain RecyclerView.LayoutParams from
        // another manager would make this cast throw.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) container.getLayoutParams();
        // A third of ScreenUtils.getScreenWidth() minus the 56-unit offset, truncated. For example, 1080 minus 168
        // gives 304.
        params.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(56.0F)) / 3;
        // Same formula as the width, so the cell stays square.
        params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0F)) / 3;
        container.setLayoutParams(params);
        ImageView imgAddPhoto = holder.getView(R.id.imgAddPhoto);
        ImageView imgPhoto = holder.getView(R.id.imgPhoto);
        ImageView imgDelete = holder.getView(R.id.imgDelete);
        // Here the add cell is marked by a null file name, not a null path. Each branch sets all
        // three views for recycled holders.
        if (item.getFileName() == null) {
            imgAddPhoto.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.GONE);
            imgPhoto.setVisibility(View.GONE);
        } else {
            imgAddPhoto.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
            // No http branch is used here, so remote and local media alike load from
            // getAvailablePath with the value 300.
            ImageLoader.loadConfiguredNoPlaceholder(getContext(), item.getAvailablePath(), imgPhoto, 300);
        }
    }
}

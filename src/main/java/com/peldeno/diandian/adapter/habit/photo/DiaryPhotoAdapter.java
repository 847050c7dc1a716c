/*
 * Binds each Photo to one item_photo cell and shows either the add slot or the picture. The delete
 * icon is registered for child clicks, so removal is handled by whoever sets the adapter's
 * child-click listener.
 */
package com.peldeno.diandian.adapter.habit.photo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.peldeno.diandian.R;

import app.util.ImageLoader;

/**
 * The photo grid of a habit diary: picked photos with a delete button, or the add slot (a photo
 * with no path).
 */
public class DiaryPhotoAdapter extends BaseQuickAdapter<Photo, BaseViewHolder> {

    public DiaryPhotoAdapter() {
        super(R.layout.item_photo);
        // Without this registration, taps on imgDelete never reach the child-click listener.
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Photo photo) {
        ImageView addView = holder.getView(R.id.imgAddPhoto);
        ImageView photoView = holder.getView(R.id.imgPhoto);
        ImageView deleteView = holder.getView(R.id.imgDelete);
        // All three visibilities are set on every bind because cells are recycled, and a reused
        // cell would otherwise keep the previous item's state.
        boolean addSlot = photo.path == null;
        addView.setVisibility(addSlot ? View.VISIBLE : View.GONE);
        photoView.setVisibility(addSlot ? View.GONE : View.VISIBLE);
        deleteView.setVisibility(addSlot ? View.GONE : View.VISIBLE);
        if (!addSlot) {
            ImageLoader.loadImage(getContext(), photo.path, photoView);
        }
    }
}

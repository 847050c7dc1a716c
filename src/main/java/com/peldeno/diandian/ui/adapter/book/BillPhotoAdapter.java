/*
 * Shows attached photos as a grid in which an item with an empty media path acts as the add slot.
 * Real photos show a delete icon unless hideDelete is set. Remote paths and local paths are loaded
 * through different loader calls.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;

import app.util.CommonHelper;
import app.util.ImageLoader;

public class BillPhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    /**
     * Read on each bind, so changing it has no effect until rows are rebound.
     */
    public boolean hideDelete = false;

    public BillPhotoAdapter() {
        super(R.layout.item_bill_photo);
        // Registers the delete icon for child clicks, so the adapter's child click listener
        // receives its taps with the row position.
        this.addChildClickViewIds(R.id.imgDelete);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalMedia photo) {
        ImageView imgPhoto = holder.getView(R.id.imgPhoto);
        ImageView imgDelete = holder.getView(R.id.imgDelete);
        String path = CommonHelper.getMediaPath(photo);
        // An empty path marks the add slot: it shows the add drawable and never a delete icon,
        // whatever hideDelete says.
        if (StringUtils.isEmpty(path)) {
            imgDelete.setVisibility(View.GONE);
            imgPhoto.setImageResource(R.drawable.btn_bill_photo_add);
        } else {
            imgDelete.setVisibility(!hideDelete ? View.VISIBLE : View.GONE);
            // Any path beginning with "http" is loaded as remote; everything else goes through the
            // transform loader.
            if (path.startsWith("http")) {
                ImageLoader.loadKeepingDrawable(getContext(), path, imgPhoto, 16);
            } else {
                ImageLoader.loadWithTransform(getContext(), path, imgPhoto, 16);
            }
        }
    }

    // 让外部控制是否显示删除按钮
    public void setHideDelete(boolean hide) {
        // Does not notify the adapter, so the caller must refresh the list for visible rows to
        // change.
        this.hideDelete = hide;
    }
}

/*
 * Binds the cells of an editable photo grid. Each cell is sized to a square a third of the screen
 * width less a margin. An item with a null path is the add-photo cell; any other item shows its
 * photo and a delete icon. Remote paths starting with http load through the plain loader, and
 * others load the media's available path through the configured loader.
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

public class DiaryPhotoEditV2Adapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public DiaryPhotoEditV2Adapter() {
        super(R.layout.item_photo);
        // Delete taps arrive through the adapter's child-click listener, and the host decides
        // which item to remove.
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LocalMedia item) {

        ShapeRelativeLayout container = holder.getView(R.id.container);
        // The cast holds only when the RecyclerView uses GridLayoutManager. Under a
        // LinearLayoutManager the params are plain RecyclerView.LayoutParams and this line throws
        // ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) container.getLayoutParams();
        // Each side is a third of ScreenUtils.getScreenWidth() minus the 56-unit offset, truncated. For example, if
        // that is 1080 minus 168, each side is 304.
        params.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(56.0F)) / 3;
        // Height uses the same formula as width (both helpers convert dp to px), so each cell is
        // square.
        params.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0F)) / 3;
        container.setLayoutParams(params);
        ImageView imgAddPhoto = holder.getView(R.id.imgAddPhoto);
        ImageView imgPhoto = holder.getView(R.id.imgPhoto);
        ImageView imgDelete = holder.getView(R.id.imgDelete);
        // All three views are set in both branches so a recycled holder never keeps the delete
        // icon or photo of an earlier item.
        if (item.getPath() == null) {
            imgAddPhoto.setVisibility(View.VISIBLE);
            imgDelete.setVisibility(View.GONE);
            imgPhoto.setVisibility(View.GONE);
        } else {
            imgAddPhoto.setVisibility(View.GONE);
            imgDelete.setVisibility(View.VISIBLE);
            imgPhoto.setVisibility(View.VISIBLE);
            // Remote URLs are passed as they are. Local media go through getAvailablePath with the
            // configured loader and the value 300.
            if (item.getPath().startsWith("http")) {
                ImageLoader.loadPlain(getContext(), item.getPath(), imgPhoto);
            } else {
                ImageLoader.loadConfiguredNoPlaceholder(getContext(), item.getAvailablePath(), imgPhoto, 300);
            }
        }
    }
}

/*
 * Binds library entries into a row layout that holds a left and a right slot. isLeft on each item
 * picks the slot, which gets the title, the load count followed by "人自习中" and the icon loaded
 * through ImageLoader.loadPlain, while the other slot is hidden.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.AllLibraryApi;

import app.util.ImageLoader;

public class AllLibraryAdapter extends BaseQuickAdapter<AllLibraryApi.ListDTO, BaseViewHolder> {

    public AllLibraryAdapter() {
        super(R.layout.item_all_libaray);
    }

    @Override
    public void convert(
            @NonNull BaseViewHolder holder, AllLibraryApi.ListDTO item
    ) {
        // Both branches set the visibility of all six views, because a recycled holder may arrive
        // with the other slot showing.
        if (item.isLeft()) {
            holder.setVisible(R.id.leftImg, true);
            holder.setVisible(R.id.leftName, true);
            holder.setVisible(R.id.leftNum, true);

            // setGone removes these views without keeping their space, so the row collapses to the
            // side in use.
            holder.setGone(R.id.rightImg, true);
            holder.setGone(R.id.rightName, true);
            holder.setGone(R.id.rightNum, true);
            holder.setText(R.id.leftName, item.getTitle())
                    .setText(R.id.leftNum, item.getLoad_num() + "人自习中");
            ImageLoader.loadPlain(getContext(), item.getIcon(), ((ImageView) holder.getView(R.id.leftImg)));
        } else {
            holder.setGone(R.id.leftImg, true);
            holder.setGone(R.id.leftName, true);
            holder.setGone(R.id.leftNum, true);

            holder.setVisible(R.id.rightImg, true);
            holder.setVisible(R.id.rightName, true);
            holder.setVisible(R.id.rightNum, true);
            holder.setText(R.id.rightName, item.getTitle())
                    .setText(R.id.rightNum, item.getLoad_num() + "人自习中");
            ImageLoader.loadPlain(getContext(), item.getIcon(), ((ImageView) holder.getView(R.id.rightImg)));
        }
    }
}

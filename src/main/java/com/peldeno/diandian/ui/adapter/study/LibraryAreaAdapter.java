/*
 * Binds library area items into cards showing the title, the occupant count and a background
 * image. The category string given at construction is fixed for the adapter's life and chooses, by
 * substring, which bundled drawable stands in when an item has no icon.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.study.LibraryAreaApi;

import app.util.ImageLoader;

public class LibraryAreaAdapter extends BaseQuickAdapter<LibraryAreaApi.Bean.ListDTO, BaseViewHolder> {
    /**
     * May be null, in which case cards get their text only.
     */
    public final String category;

    public LibraryAreaAdapter(String category) {
        super(R.layout.item_library_area);
        this.category = category;
    }

    @Override
    public void convert(
            @NonNull BaseViewHolder holder, LibraryAreaApi.Bean.ListDTO Item
    ) {
        holder.setText(R.id.tvAreaName, Item.getTitle())
                .setText(R.id.tvAreaPeopleNum, Item.getLoad_num() + "人");
        ImageView multiLineRadiusImageView = (ImageView) holder.getView(R.id.iv_library_area_bg);

        // Returning here skips every image load, so the background view gets no request for this
        // item.
        if (category==null) {
            return;
        }

        // Checks run in this order and the first match wins: a category containing both "中学" and
        // "大学" takes the "中学" branch.
        if (category.contains("小学")) {

            // An empty or null icon falls back to the bundled drawable, while a non-empty one is
            // loaded from the item's icon; both calls pass 12 to ImageLoader.
            if (StringUtils.isEmpty(Item.getIcon())) {
                ImageLoader.loadCircleResource(getContext(), R.drawable.ic_study_xiaoxue, multiLineRadiusImageView, 12);
            } else {
                ImageLoader.loadKeepingDrawable(getContext(), Item.getIcon(), multiLineRadiusImageView, 12);
            }
            return;
        }

        if (category.contains("中学")) {

            if (StringUtils.isEmpty(Item.getIcon())) {
                ImageLoader.loadCircleResource(getContext(), R.drawable.ic_study_zhongxue, multiLineRadiusImageView, 12);
            } else {
                ImageLoader.loadKeepingDrawable(getContext(), Item.getIcon(), multiLineRadiusImageView, 12);
            }
            return;
        }

        if (category.contains("大学")) {

            if (StringUtils.isEmpty(Item.getIcon())) {
                ImageLoader.loadCircleResource(getContext(), R.drawable.ic_study_daxue, multiLineRadiusImageView, 12);
            } else {
                ImageLoader.loadKeepingDrawable(getContext(), Item.getIcon(), multiLineRadiusImageView, 12);
            }

            return;
        }

        // Last check; a category that matches none of the four substrings reaches the end of the
        // method with no image load.
        if (category.contains("社会")) {

            if (StringUtils.isEmpty(Item.getIcon())) {
                ImageLoader.loadCircleResource(getContext(), R.drawable.ic_study_shehui, multiLineRadiusImageView, 12);
            } else {
                ImageLoader.loadKeepingDrawable(getContext(), Item.getIcon(), multiLineRadiusImageView, 12);
            }
            return;
        }

    }
}

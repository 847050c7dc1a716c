/*
 * Shows each icon choice with its image loaded from the entry's URL and a shape marker whose
 * selected state follows the entry.
 */
package com.peldeno.diandian.ui.adapter.target;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.IconApi;

import log.Logger;
import app.util.ImageLoader;

public class IconAdapter extends BaseQuickAdapter<IconApi.Bean, BaseViewHolder> {

    public IconAdapter() {
        super(R.layout.item_icon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IconApi.Bean item) {
        // Any exception from loading or selection is caught and only a fixed debug message is
        // logged, without the exception. The rest of that row's binding is skipped.
        try {
            ImageLoader.loadPlain(getContext(), item.getIcon(), holder.getView(R.id.imgIcon));
            ShapeView imgChooseIcon = holder.getView(R.id.imgChooseIcon);
            imgChooseIcon.setSelected(item.isSelected());
        } catch (Exception e) {
            Logger.debug("IconAdapter", "捕捉异常");
        }
    }
}

/*
 * Shows each dress category as a title whose selected look follows the item's selected flag.
 */
package com.peldeno.diandian.ui.adapter.dress;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;

public class DressTypeAdapter extends BaseQuickAdapter<DressTypeBean, BaseViewHolder> {

    public DressTypeAdapter() {
        super(R.layout.item_dress_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DressTypeBean item) {
        ShapeTextView tvTitle = helper.getView(R.id.tvTitle);
        tvTitle.setText(item.getTitle());
        // The selected look follows the bean only, so changing the selection needs a rebind to
        // show.
        tvTitle.setSelected(item.isSelected());
    }
}

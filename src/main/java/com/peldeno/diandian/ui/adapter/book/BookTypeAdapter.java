/*
 * Binds each bill type cell with its title and an icon, and marks the chosen type on the icon
 * background. An entry with id 0 shows a built-in settings drawable instead of a remote icon.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillTypeBean;

import app.util.ImageLoader;

public class BookTypeAdapter extends BaseQuickAdapter<BillTypeBean, BaseViewHolder> {

    public BookTypeAdapter() {
        super(R.layout.item_book_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BillTypeBean typeBean) {
        baseViewHolder.setText(R.id.tvTypeTitle, typeBean.getTitle());
        // An id of 0 marks a settings entry, which loads a local drawable; every other id loads
        // the bean's icon URL.
        if (typeBean.getId() == 0) {
            ImageLoader.loadRoundedResource(getContext(), R.drawable.ic_bill_setting, baseViewHolder.getView(R.id.ivTypeIcon), 1);
        } else {
            ImageLoader.loadPlain(getContext(), typeBean.getIcon(), baseViewHolder.getView(R.id.ivTypeIcon));
        }
        // Selection is shown on the background view, not the icon, so both icon sources share the
        // same highlight.
        baseViewHolder.<ImageView>getView(R.id.bgTypeIcon).setSelected(typeBean.isSelected());
    }
}

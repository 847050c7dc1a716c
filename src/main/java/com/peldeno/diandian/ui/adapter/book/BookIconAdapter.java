/*
 * Binds each book icon choice: the remote icon is loaded into the image view, and the check mark
 * is visible only for the selected entry.
 */
package com.peldeno.diandian.ui.adapter.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillIconBean;

import app.util.ImageLoader;

public class BookIconAdapter extends BaseQuickAdapter<BillIconBean, BaseViewHolder> {

    public BookIconAdapter() {
        super(R.layout.item_book_icon);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BillIconBean billIconBean) {
        ImageLoader.loadPlain(getContext(), billIconBean.getIcon(), baseViewHolder.getView(R.id.ivBookIcon));
        // Visibility, not a selected state, marks the chosen icon here, so unselected cells show
        // no check view at all.
        baseViewHolder.setVisible(R.id.ivChecked,billIconBean.isSelected());
    }
}

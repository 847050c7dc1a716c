/*
 * Binds calculator cells, each an icon that may carry a text value. Cells of type 3 are the only
 * ones whose label can appear, and showEmptyItems decides whether type 3 cells show their value or
 * an empty-book image.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.BookCalculatorBean;

public class BookCalculatorAdapter extends BaseQuickAdapter<BookCalculatorBean, BaseViewHolder> {
    /**
     * Read at bind time only; the setter does not refresh rows.
     */
    public boolean showEmptyItems = true;

    public BookCalculatorAdapter() {
        super(R.layout.item_book_calculator);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookCalculatorBean itemBg) {
        ImageView ivBook = holder.getView(R.id.ivBook);
        // The item's icon is set first and is replaced only in the hidden-empty branch.
        ivBook.setImageResource(itemBg.getIcon());
        if (!showEmptyItems && itemBg.getType() == 3) {
            ivBook.setImageResource(R.drawable.ic_book_empty);
            holder.setVisible(R.id.tvBook,false);
        } else {
            // The label is visible only for type 3, though its text is set for every type.
            holder.setVisible(R.id.tvBook,itemBg.getType() == 3);
            holder.setText(R.id.tvBook,itemBg.getValue());
        }
    }

    public void setShowEmptyItems(boolean showEmptyItems) {
        this.showEmptyItems = showEmptyItems;
    }
}

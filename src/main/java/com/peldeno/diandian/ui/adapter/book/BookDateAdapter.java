/*
 * Binds each day option: the holder's count is shown as "N 日", and the check mark is shown only
 * when the holder is enabled.
 */
package com.peldeno.diandian.ui.adapter.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;

import java.util.Locale;

import state.StateHolder;

public class BookDateAdapter extends BaseQuickAdapter<StateHolder, BaseViewHolder> {

    public BookDateAdapter() {
        super(R.layout.item_book_date);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StateHolder item) {
        holder.setText(R.id.tvBookDay, String.format(Locale.getDefault(), "%d 日", item.getCount()));
        holder.setVisible(R.id.ivBookChecked, item.isEnabled());
    }
}

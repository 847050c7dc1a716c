/*
 * Binds each string to the title text view of one row and adds no click handling of its own.
 */
package com.peldeno.diandian.ui.adapter.timetable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;

public class SingleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
 
    public SingleTextAdapter() {
        super(R.layout.item_single_text);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_single_title, item);
    }
}

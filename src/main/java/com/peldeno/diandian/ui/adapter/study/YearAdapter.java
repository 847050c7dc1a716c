/*
 * Shows each integer in the list as a year label by appending 年, so an item 12 becomes "12年".
 */
package com.peldeno.diandian.ui.adapter.study;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;

import java.util.List;

public class YearAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public YearAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_year, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer item) {
        // String.valueOf on a null Integer gives "null", so a null item renders as "null年" instead
        // of throwing.
        holder.setText(R.id.tvYear, String.valueOf(item).concat("年"));
    }
}

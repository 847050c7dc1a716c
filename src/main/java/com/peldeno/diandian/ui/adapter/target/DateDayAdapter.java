/*
 * Shows each day entry's name in a TextView whose selected state follows the entry's selection
 * flag.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.DayData;

public class DateDayAdapter extends BaseQuickAdapter<DayData, BaseViewHolder> {

    public DateDayAdapter() {
        super(R.layout.item_day);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DayData item) {
        TextView tvTitle = holder.getView(R.id.tvTitle);
        tvTitle.setText(item.getName());
        // Selection is shown only through the TextView's selected state, so the layout's drawables
        // decide how a selected day looks.
        tvTitle.setSelected(item.isSelected());
    }
}

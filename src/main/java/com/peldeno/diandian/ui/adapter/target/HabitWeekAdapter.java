/*
 * Shows each week entry's weekday name and two-digit day, with a background shown only for the
 * selected entry.
 */
package com.peldeno.diandian.ui.adapter.target;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.HabitWeek;

import java.util.Locale;

public class HabitWeekAdapter extends BaseQuickAdapter<HabitWeek, BaseViewHolder> {

    public HabitWeekAdapter() {
        super(R.layout.item_habit_week);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HabitWeek item) {
        holder.setVisible(R.id.ivWeekBg, item.isSelected());
        holder.setText(R.id.tvWeekName, item.getWeekName());
        // %02d pads single digits, so day 7 shows as "07".
        holder.setText(R.id.tvDay, String.format(Locale.getDefault(),"%02d", item.getDay()));
    }
}

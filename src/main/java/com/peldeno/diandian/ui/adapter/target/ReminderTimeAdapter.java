/*
 * Lists reminder times as hour:minute text, each with a delete icon whose taps arrive through the
 * child-click listener.
 */
package com.peldeno.diandian.ui.adapter.target;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetRemind;

import java.util.List;

public class ReminderTimeAdapter extends BaseQuickAdapter<TargetRemind, BaseViewHolder> {

    public ReminderTimeAdapter(List<TargetRemind> datas) {
        super(R.layout.item_reminder_time, datas);
        addChildClickViewIds(R.id.imgDelete);
    }

    public ReminderTimeAdapter() {
        super(R.layout.item_reminder_time);
        addChildClickViewIds(R.id.imgDelete);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TargetRemind item) {
        TextView tvRemindTime = holder.getView(R.id.tvRemindTime);
        String date = item.getDate();
        // Keeps the first two colon-separated parts, so "08:30:00" shows as "08:30". A date string
        // without a colon gives one part, and split[1] then throws ArrayIndexOutOfBoundsException.
        String[] split = date.split(":");
        tvRemindTime.setText(String.format("%s:%s", split[0], split[1]));
    }
}

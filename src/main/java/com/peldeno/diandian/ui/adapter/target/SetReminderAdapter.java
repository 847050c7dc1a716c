/*
 * Inflates the reminder layout for each entry of the given list, but binds no item data to it.
 */
package com.peldeno.diandian.ui.adapter.target;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.TargetRemind;

import java.util.List;

public class SetReminderAdapter extends BaseQuickAdapter<TargetRemind, BaseViewHolder> {


    public SetReminderAdapter(@Nullable List<TargetRemind> data) {
        super(R.layout.item_set_reminder, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TargetRemind item) {

    }
}

package com.peldeno.diandian.ui.adapter.user;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;

/**
 * The numbered steps of the VIP trial's rules, joined by a line down to the next step.
 */
public class TryoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TryoutAdapter() {
        super(R.layout.item_tryout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String step) {
        int position = holder.getBindingAdapterPosition();
        holder.setText(R.id.tv_time, String.valueOf(position + 1));
        holder.setText(R.id.tv_desc, step);
        holder.getView(R.id.v_line).setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }
}

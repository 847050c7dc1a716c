/*
 * Shows each tool in a row as its icon drawable and its name.
 */
package com.peldeno.diandian.ui.adapter.tool;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.ToolBean;

public class ToolAdapter extends BaseQuickAdapter<ToolBean, BaseViewHolder> {

    public ToolAdapter() {
        super(R.layout.item_tool);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ToolBean item) {
        ImageView imgToolIcon = holder.getView(R.id.tvToolIcon);
        // getIcon is used directly as a drawable resource id.
        imgToolIcon.setImageResource(item.getIcon());
        holder.setText(R.id.tvToolName, item.getName());
    }
}

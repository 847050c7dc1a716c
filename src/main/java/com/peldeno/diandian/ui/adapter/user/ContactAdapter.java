/*
 * Shows each contact channel with its name and icon. It then picks an action icon from the channel
 * type.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.CustomerBean;

public class ContactAdapter extends BaseQuickAdapter<CustomerBean, BaseViewHolder> {

    public ContactAdapter() {
        super(R.layout.item_contact);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CustomerBean item) {
        holder.setText(R.id.tv, item.getChannelName());
        ImageView img = holder.getView(R.id.img);
        img.setImageResource(item.getIcon());
        ImageView ivFocus = holder.getView(R.id.ivFocus);
        // Channel type 1 gets the join icon and 2 the add icon. Every other value, including 0,
        // gets the focus icon.
        if(item.getChannelType() == 1){
            ivFocus.setImageResource(R.drawable.ic_join_official);
        }else if (item.getChannelType() == 2){
            ivFocus.setImageResource(R.drawable.ic_add_official);
        }else {
            ivFocus.setImageResource(R.drawable.ic_focus_official);
        }
    }
}

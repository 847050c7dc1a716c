/*
 * Shows a plain list of VIP benefit names, binding each string as-is to the tv_right_name text of
 * an item_vip_promote_right row; nothing else in the row changes per item.
 */
package com.peldeno.diandian.ui.adapter.vip;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;

public class VipPromoteRightsAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    public VipPromoteRightsAdapter()
    {
        super(R.layout.item_vip_promote_right);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, String text)
    {
        holder.setText(R.id.tv_right_name, text);
    }
}

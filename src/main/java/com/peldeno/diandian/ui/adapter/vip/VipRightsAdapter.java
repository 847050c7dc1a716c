/*
 * Lists VIP benefits taken from the config response in item_vip_rights rows. Each row shows the
 * benefit's title and loads the benefit's icon URL into the row image through the shared image
 * loader.
 */
package com.peldeno.diandian.ui.adapter.vip;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.ConfigApi;

import app.util.ImageLoader;

public class VipRightsAdapter extends BaseQuickAdapter<ConfigApi.VipEquity, BaseViewHolder>
{
    public VipRightsAdapter()
    {
        super(R.layout.item_vip_rights);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, ConfigApi.VipEquity bean)
    {
        holder.setText(R.id.tvTitle, bean.getTitle());
        ImageLoader.loadPlain(this.getContext(), bean.getIcon(), holder.getView(R.id.img));
    }
}

/*
 * Binds home-dress weather choices into item_home_dress_weather rows: a title, an icon, a lock
 * badge and a selected label. The lock state combines the VIP status with each bean's unlock flag
 * at bind time, so rows pick up a VIP change only when they are rebound.
 */
package com.peldeno.diandian.ui.adapter.user.homedress;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.HomeDressWeatherApi;

import app.util.ImageLoader;
import session.UserSession;

public class WeatherAdapter extends BaseQuickAdapter<HomeDressWeatherApi.Bean, BaseViewHolder>
{
    public WeatherAdapter()
    {
        super(R.layout.item_home_dress_weather);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDressWeatherApi.Bean bean)
    {
        holder.setText(R.id.tvName, bean.getTitle());
        ImageLoader.loadPlain(this.getContext(), bean.getIcon(), holder.getView(R.id.img));
        // VIP users never see the lock. Non-VIP rows hide it only when isUnlock == 1, and show it
        // for 0 or any other value.
        if (UserSession.isVipActive())
        {
            holder.setGone(R.id.imgLock, true);
        } else
        {
            if (bean.getIsUnlock() == 1)
            {
                holder.setGone(R.id.imgLock, true);
            } else
            {
                holder.setVisible(R.id.imgLock, true);
            }
        }
        
        // Setting visibility in both branches clears any selection mark left from a recycled row.
        if (bean.isSelected())
        {
            holder.setVisible(R.id.tvSelected, true);
        } else
        {
            holder.setVisible(R.id.tvSelected, false);
        }
    }
}

/*
 * Binds home-dress character choices into item_home_dress_character rows, with a title, an icon, a
 * lock badge and a selected label. The lock is worked out at bind time from the VIP state and the
 * bean's unlock flag, so rows only reflect a VIP change after they are rebound.
 */
package com.peldeno.diandian.ui.adapter.user.homedress;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.HomeDressCharacterApi;

import app.util.ImageLoader;
import session.UserSession;

public class CharacterAdapter extends BaseQuickAdapter<HomeDressCharacterApi.Bean, BaseViewHolder>
{
    public CharacterAdapter()
    {
        super(R.layout.item_home_dress_character);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDressCharacterApi.Bean bean)
    {
        holder.setText(R.id.tvName, bean.getTitle());
        ImageLoader.loadPlain(this.getContext(), bean.getIcon(), holder.getView(R.id.img));
        // An active VIP hides the lock on all rows; without VIP, isUnlock == 1 hides it and any
        // other value, such as 0, shows it.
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
        
        // The label is set both ways so a recycled row doesn't keep a stale selection mark.
        if (bean.isSelected())
        {
            holder.setVisible(R.id.tvSelected, true);
        } else
        {
            holder.setVisible(R.id.tvSelected, false);
        }
    }
}

/*
 * Binds home-dress background choices into item_home_dress_background rows, each showing a title,
 * an icon, a lock badge and a selected label. The lock badge depends on the global VIP state and
 * the bean's own unlock flag; both are read at bind time, so a change only shows once rows are
 * rebound.
 */
package com.peldeno.diandian.ui.adapter.user.homedress;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.HomeDressBackgroundApi;

import app.util.ImageLoader;
import session.UserSession;

public class BackgroundAdapter extends BaseQuickAdapter<HomeDressBackgroundApi.Bean, BaseViewHolder>
{
    public BackgroundAdapter()
    {
        super(R.layout.item_home_dress_background);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeDressBackgroundApi.Bean bean)
    {
        holder.setText(R.id.tvName, bean.getTitle());
        ImageLoader.loadPlain(this.getContext(), bean.getIcon(), holder.getView(R.id.img));
        // When VIP is active, every row hides its lock. Otherwise only isUnlock == 1 hides it, so
        // 0 or any other value shows the lock.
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
        
        // Both branches set the label because a recycled row may still carry the previous item's
        // selected state.
        if (bean.isSelected())
        {
            holder.setVisible(R.id.tvSelected, true);
        } else
        {
            holder.setVisible(R.id.tvSelected, false);
        }
    }
}

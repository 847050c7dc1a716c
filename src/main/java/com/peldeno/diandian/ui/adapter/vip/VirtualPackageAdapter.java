/*
 * Renders virtual-currency packs as selectable cards showing the currency amount as the name, a
 * yen price, a hot tag, the pack's remote icon and a background marking the selected pack.
 * getMasonryIcon separately maps an amount to one of four local icon drawables.
 */
package com.peldeno.diandian.ui.adapter.vip;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.vip.VipPackageApi;

import app.util.ImageLoader;

public class VirtualPackageAdapter extends BaseQuickAdapter<VipPackageApi.VipItemData, BaseViewHolder> {

    public VirtualPackageAdapter() {
        super(R.layout.item_virtual_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipPackageApi.VipItemData itemData) {
        // setText returns the holder, so the chain continues to the card container and sets its
        // background. Both backgrounds are set so a recycled card drops the selected look.
        holder.setText(R.id.tv_vip_name, String.valueOf(itemData.getCurrency()))
              .getView(R.id.container)
              .setBackgroundResource(itemData.isSelected() ?
                      R.drawable.bg_virtual_package_selected :
                      R.drawable.bg_virtual_package_unselected);
        
        holder.setVisible(R.id.tv_tag, itemData.getIsHot() == 1);
        
        TextView realPrice = holder.getView(R.id.tv_vip_real_price);
        realPrice.setText(String.format("￥%s", itemData.getPrice()));
        
        ImageView ivMasonryIcon = holder.getView(R.id.ivMasonryIcon);
        ImageLoader.loadPlain(getContext(), itemData.getIcon(), ivMasonryIcon);
    }
    
    // picks the icon tier for a given amount
    public final int getMasonryIcon(int masonryNum) {
        // The tiers go by lower bound: below 200, including zero and negatives, gives big1; 200 to
        // 499 gives big2; 500 to 2999 gives big3; 3000 and up gives big4. For example, 499 gives
        // big2 and 500 gives big3.
        if (masonryNum >= 200 && masonryNum < 500) {
            return R.drawable.btn_vip_masonry_icon_big2;
        }
        else if (masonryNum >= 500 && masonryNum < 3000) {
            return R.drawable.btn_vip_masonry_icon_big3;
        }
        else if (masonryNum >= 3000) {
            return R.drawable.btn_vip_masonry_icon_big4;
        }
        return R.drawable.btn_vip_masonry_icon_big1;
    }
}

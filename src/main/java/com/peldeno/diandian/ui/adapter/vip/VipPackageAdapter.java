/*
 * Renders purchasable VIP plans as cards showing the name, the current price in a number font, a
 * struck-through original price, a hot tag and a background marking the selected plan. The
 * selected and hot states come from each item's data, so changing the selection means updating the
 * items and rebinding.
 */
package com.peldeno.diandian.ui.adapter.vip;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.vip.VipPackageApi;

import java.util.Locale;

public class VipPackageAdapter extends BaseQuickAdapter<VipPackageApi.VipItemData, BaseViewHolder> {

    public VipPackageAdapter() {
        super(R.layout.item_vip_package);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VipPackageApi.VipItemData itemData) {
        holder
                .setText(R.id.tv_vip_name, itemData.getTitle())
                .setText(R.id.tv_vip_real_price, String.format(Locale.getDefault(), "%02f", itemData.getPrice()));

        // Both backgrounds are set explicitly so a recycled card never keeps the selected look.
        holder.getView(R.id.container).setBackgroundResource(
                itemData.isSelected() ?
                        R.drawable.bg_vip_package_selected :
                        R.drawable.bg_vip_package_unselected
        );
        holder.setVisible(R.id.tv_tag, itemData.getIsHot() == 1);

        TextView realPrice = holder.getView(R.id.tv_vip_real_price);
        // The yen sign is counted by the length check below. A price of 12.5 gives "￥12.5", five
        // characters, which keeps sp_20; 128.0 gives "￥128.0", six characters, which switches to
        // sp_18.
        realPrice.setText(String.format("￥%s", itemData.getPrice()));
        realPrice.setTypeface(Typeface.createFromAsset(getContext().getResources().getAssets(), "fonts/number.ttf"));
        // long prices get a smaller font so they fit
        if (realPrice.length() > 5) {
            realPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_18));
        }
        else {
            realPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.sp_20));
        }

        TextView originPrice = holder.getView(R.id.tv_vip_price);
        originPrice.setText(String.format("￥%s", itemData.getOrgPrice()));
        // OR-ing the flag adds strike-through while keeping whatever paint flags are already set.
        originPrice.getPaint().setFlags(originPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }
}

/*
 * Shows each cash option as an icon and a consume number. Taps on the ivCash view go to the host's
 * child-click listener.
 */
package com.peldeno.diandian.ui.adapter.user;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.CashItem;

public class CashAdapter extends BaseQuickAdapter<CashItem, BaseViewHolder> {

    public CashAdapter() {
        super(R.layout.item_cash);
        addChildClickViewIds(R.id.ivCash);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CashItem item) {
        ImageView imgCashIcon = holder.getView(R.id.ivCashIcon);
        imgCashIcon.setImageResource(item.getIconId());
        // String.valueOf makes setText use the text overload; a bare int would pick the overload
        // that takes a string resource id.
        holder.setText(R.id.tvCashNum, String.valueOf(item.getConsumeNum()));
    }
}

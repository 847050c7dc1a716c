/*
 * Binds each currency entry to one row of the currency list. The entry's icon is loaded into the
 * icon view, its title and code form the label, and the check mark's selected state follows the
 * entry's selection flag.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillCurrencyBean;

import app.util.ImageLoader;

public class BillCurrencyAdapter extends BaseQuickAdapter<BillCurrencyBean, BaseViewHolder> {
    public BillCurrencyAdapter() {
        super(R.layout.item_base_currency);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BillCurrencyBean baseCurrencyBean) {
        ImageLoader.loadPlain(getContext(), baseCurrencyBean.getIcon(), holder.getView(R.id.ivBaseIcon));
        // Title and code are joined by one space, so title "Yuan" with code "CNY" shows "Yuan
        // CNY". A null part prints as "null".
        holder.setText(R.id.tvBaseName, String.format("%s %s",baseCurrencyBean.getTitle(),baseCurrencyBean.getCode()));
        holder.<ImageView>getView(R.id.ivChecked).setSelected(baseCurrencyBean.isSelected());
    }
}

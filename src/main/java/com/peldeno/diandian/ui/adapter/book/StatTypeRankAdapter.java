/*
 * Binds category ranking rows. sortType is passed to the item to choose which count and amount it
 * reports, and the rank is the row's position in the list plus one.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.StatTypeRankBean;

import java.util.Locale;

import app.util.ImageLoader;

public class StatTypeRankAdapter extends BaseQuickAdapter<StatTypeRankBean, BaseViewHolder> {
    /**
     * Passed to each item's getCount and getAmount; the setter does not refresh rows.
     */
    public int sortType;
    public String currencySymbol = "¥" ;

    public StatTypeRankAdapter() {
        super(R.layout.item_category_rank);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StatTypeRankBean item) {
        ImageView imageView = holder.getView(R.id.ivBillIcon);
        ImageLoader.loadPlain(getContext(), item.getIcon(), imageView);
        holder.setText(R.id.tvBillTitle, item.getTitle());
        // The rank follows list order only: the first row shows "1" whatever its amount, since
        // nothing here sorts the items.
        holder.setText(R.id.tvRankNum, String.valueOf(holder.getLayoutPosition() + 1));
        holder.setText(R.id.tvInTotal, String.format(Locale.getDefault(), "共%d笔", item.getCount(sortType)));
        // Two decimals after the symbol, so 88.5 shows "¥88.50".
        holder.setText(R.id.tvAmount, String.format(Locale.getDefault(), "%s%.2f", currencySymbol, item.getAmount(sortType)));
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Only rows bound after this call use the new symbol.
     */
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}

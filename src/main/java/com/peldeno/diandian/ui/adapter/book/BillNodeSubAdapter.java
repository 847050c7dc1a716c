/*
 * Binds one bill row inside a day group. It shows the icon and title, then the amount with a sign
 * and colour chosen only by the bill's status.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillNodeBean;

import java.util.Locale;

import app.util.ImageLoader;

public class BillNodeSubAdapter extends BaseQuickAdapter<BillNodeBean, BaseViewHolder> {
    public BillNodeSubAdapter() {
        super(R.layout.item_month_sub_bill);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BillNodeBean billNodeBean) {
        ImageLoader.loadPlain(getContext(), billNodeBean.getIcon(), holder.getView(R.id.ivBillIcon));
        holder.setText(R.id.tvBillTitle, billNodeBean.getTitle());
        TextView view = holder.getView(R.id.tvBillCurrency);
        // Status 2 gets a minus sign and one colour, and every other status gets a plus sign and
        // the other colour. The amount is taken as an absolute value first, so a stored -12.5 or
        // 12.5 with status 2 both show "-12.50".
        if (billNodeBean.getStatus() == 2) {
            view.setTextColor(Color.parseColor("#FF89572D"));
            view.setText(String.format(Locale.getDefault(), "-%.02f", Math.abs(billNodeBean.getCurrency())));
        } else {
            view.setTextColor(Color.parseColor("#FF16191E"));
            view.setText(String.format(Locale.getDefault(), "+%.02f", Math.abs(billNodeBean.getCurrency())));
        }
    }
}

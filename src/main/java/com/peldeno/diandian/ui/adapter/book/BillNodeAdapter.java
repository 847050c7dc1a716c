/*
 * Renders a list of day groups, each with a header and a nested list of that day's bills. Each
 * bind parses the group's day string into a calendar and fills in the date, weekday, spend and
 * income totals using the shared currency symbol. It then attaches a fresh child adapter for the
 * day's bills. Taps on child rows go to the single consumer set through setClickListener.
 */
package com.peldeno.diandian.ui.adapter.book;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BillNewNodeBean;
import com.peldeno.diandian.http.api.book.BillNodeBean;

import java.util.Calendar;
import java.util.Locale;

import annotation.SingleClick;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.util.DateUtils2;

public class BillNodeAdapter extends BaseQuickAdapter<BillNewNodeBean, BaseViewHolder> {
    /**
     * Receives the tapped child bill. It stays null until setClickListener is called, and taps are
     * ignored while it is null.
     */
    public Utils.Consumer<BillNodeBean> clickListener;

    /**
     * Prefixed to both daily totals; a change shows only on rows bound after it.
     */
    public String currencySymbol = "¥";
    /**
     * Sunday first, so index DAY_OF_WEEK minus 1 maps Calendar.SUNDAY (1) to index 0.
     */
    public final String[] weekNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public BillNodeAdapter() {
        super(R.layout.item_month_bill);
    }

    public final void bindSubBills(@NonNull BaseViewHolder helper, BillNewNodeBean item) {
        RecyclerView rvSubBill = helper.getView(R.id.rvSubBill);
        // A new child adapter is built on every bind, so a recycled row drops the previous day's
        // items and listener.
        BillNodeSubAdapter nodeSubAdapter = new BillNodeSubAdapter();
        rvSubBill.setAdapter(nodeSubAdapter);
        nodeSubAdapter.setList(item.getBillNodeBeans());
        nodeSubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (clickListener != null) {
                    // Looks up the item by position in this row's own child adapter, not in the
                    // outer list.
                    clickListener.accept(nodeSubAdapter.getItem(position));
                }
            }
        });
    }

    public void setClickListener(Utils.Consumer<BillNodeBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BillNewNodeBean item) {
        Calendar instance = Calendar.getInstance();
        // Appends midnight to the day string, so "20240315" parses as 15 March at 00:00.
        long ms = DateUtils2.parseMillis(String.format("%s 00:00", item.getYmd()), "yyyyMMdd HH:mm");
        instance.setTimeInMillis(ms);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        holder.setText(R.id.tvDate, String.format(Locale.getDefault(), "%d月%d日", month, day));
        // Two decimals with the symbol in front: a sum of 12.5 shows "支出 ¥12.50".
        holder.setText(R.id.tvSpend, String.format(Locale.getDefault(), "支出 %s%.02f", currencySymbol, item.getSpendSum()));
        holder.setText(R.id.tvIncome, String.format(Locale.getDefault(), "收入 %s%.02f", currencySymbol, item.getIncomeSum()));
        holder.setText(R.id.tvWeek, weekNames[(instance.get(Calendar.DAY_OF_WEEK) - 1)]);

        // Runs after the header fields are set, so each row shows its own day's bills.
        bindSubBills(holder, item);
    }


    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}

/*
 * Binds one row per month of a yearly summary. The month number comes from the item's date string,
 * and income, expenditure and balance are shown with two decimals. A zero value is shown as "--".
 */
package com.peldeno.diandian.ui.adapter.book;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.book.BookStatTrendBean;

import java.util.Calendar;
import java.util.Locale;

import app.util.DateUtils2;

public class BookYearBillAdapter extends BaseQuickAdapter<BookStatTrendBean, BaseViewHolder> {

    public BookYearBillAdapter() {
        super(R.layout.item_year_bill);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookStatTrendBean item) {
        Calendar instance = Calendar.getInstance();
        // Adds day "01" so a year-month value becomes a full date: "202403" becomes "20240301" and
        // shows "3月".
        long ms = DateUtils2.parseMillis(String.format("%s01", item.getDate()), "yyyyMMdd");
        instance.setTimeInMillis(ms);
        int month = instance.get(Calendar.MONTH) + 1;
        holder.setText(R.id.tvMonth, String.format(Locale.getDefault(), "%d月", month));
        // Absolute values are taken, so the row shows magnitudes whatever sign the source uses,
        // and the balance is always income minus spending.
        float income = Math.abs(item.getRv());
        float expended = Math.abs(item.getExp());
        // Only an exact 0.0 gives "--"; 0.004 still formats as "0.00".
        String incomeText = 0.0f == income ? "--" : String.format(Locale.getDefault(), "%.02f", income);
        String expendedText = 0.0f == expended ? "--" : String.format(Locale.getDefault(), "%.02f", expended);
        holder.setText(R.id.tvIncome, incomeText);
        holder.setText(R.id.tvExpended, expendedText);
        // Income 30.5 and expenditure 10 give 20.50; a negative result keeps its minus sign, and
        // equal totals show "--".
        float sub = income - expended;
        String balance = 0.0f == sub ? "--" : String.format(Locale.getDefault(), "%.02f", sub);
        holder.setText(R.id.tvBalance, balance);
    }
}

/*
 * Opens BookStatChartActivity for a tapped row of the yearly list, passing along the activity's
 * selected year, a month derived from the row position, and the current book.
 */
package com.peldeno.diandian.ui.activity.book;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;

public class MonthItemClickListener implements OnItemClickListener {
    public final YearBillActivity activity;

    public MonthItemClickListener(YearBillActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        Intent intent = new Intent(activity.getContext(), BookStatChartActivity.class);
        intent.putExtra("year", activity.calendar.get(Calendar.YEAR));
        // Adapter positions start at 0, so the first row sends month 1 and the twelfth row sends
        // month 12.
        intent.putExtra("month", position+1);
        // The cast selects the Parcelable overload of putExtra.
        intent.putExtra("book_bean", (Parcelable)activity.book);
        activity.startActivity(intent);
    }
}

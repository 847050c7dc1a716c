/*
 * Moves the selection mark in the range dialog's preset list when a row is tapped. It clears the
 * flag on the row at the dialog's selectedDayIndex, stores the tapped position there and flags the
 * new row. Both rows are refreshed through notifyItemChanged. ConfirmClickListener later reads the
 * same index.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.peldeno.diandian.bean.DayData;

public class DayItemClickListener implements OnItemClickListener {

    private final DialogDateTime dialog;

    public DayItemClickListener(DialogDateTime dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the row that is already selected changes nothing, so its flag is not cleared and
        // set again.
        if (dialog.selectedDayIndex == position) {
            return;
        }
        DayData oldItem = dialog.dayAdapter.getItem(dialog.selectedDayIndex);
        oldItem.setSelected(false);
        // Only the two affected rows are redrawn, not the whole list.
        dialog.dayAdapter.notifyItemChanged(dialog.selectedDayIndex);

        dialog.selectedDayIndex = position;

        DayData newItem = dialog.dayAdapter.getItem(dialog.selectedDayIndex);
        newItem.setSelected(true);
        dialog.dayAdapter.notifyItemChanged(dialog.selectedDayIndex);
    }
}

/*
 * Keeps one icon selected in BookSetActivity's icon list: it clears the old item's flag, sets the
 * new one and refreshes only those two rows.
 */
package com.peldeno.diandian.ui.activity.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {
    private final BookSetActivity bookSetActivity;

    public ItemClickListener(BookSetActivity bookSetActivity) {
        this.bookSetActivity = bookSetActivity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the already selected icon does nothing, so it cannot be deselected.
        if (bookSetActivity.selectedIndex == position) return;
        bookSetActivity.iconAdapter.getItem(bookSetActivity.selectedIndex).setSelected(false);
        bookSetActivity.iconAdapter.notifyItemChanged(bookSetActivity.selectedIndex);
        // selectedIndex is updated before the second notify, so that call refreshes the newly
        // selected row.
        bookSetActivity.selectedIndex = position;
        bookSetActivity.iconAdapter.getItem(position).setSelected(true);
        bookSetActivity.iconAdapter.notifyItemChanged(bookSetActivity.selectedIndex);
    }
}

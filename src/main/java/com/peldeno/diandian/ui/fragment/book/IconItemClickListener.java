/*
 * Moves the single icon highlight in the add-category form to the tapped position, keeping the
 * fragment's selectedIconIndex and each item's selected flag in step.
 */
package com.peldeno.diandian.ui.fragment.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class IconItemClickListener implements OnItemClickListener {
    private final BillTypeSetFragment fragment;

    public IconItemClickListener(BillTypeSetFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Tapping the already highlighted icon does nothing, so one icon always stays selected.
        if (fragment.selectedIconIndex == position) {
            return;
        }
        // Clears the old item and rebinds its row before marking the new one, so only one row is
        // drawn highlighted.
        fragment.iconAdapter.getItem(fragment.selectedIconIndex).setSelected(false);
        fragment.iconAdapter.notifyItemChanged(fragment.selectedIconIndex);
        fragment.selectedIconIndex = position;
        fragment.iconAdapter.getItem(position).setSelected(true);
        fragment.iconAdapter.notifyItemChanged(fragment.selectedIconIndex);
    }

}

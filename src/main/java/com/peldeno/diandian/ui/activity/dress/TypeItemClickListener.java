/*
 * Handles a tap on a category row. It moves the selected flag from the old row to the new one,
 * refreshes both rows, and loads that category's goods: owned dresses by type value in try-on
 * mode, or cached shop goods by id in shop mode.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class TypeItemClickListener implements OnItemClickListener {
    private final FigureDressActivity activity;

    public TypeItemClickListener(FigureDressActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap on the current category does nothing, so no reload happens.
        if (activity.selectedTypePosition == position) return;
        // The old row is unflagged before selectedTypePosition moves, so exactly one row keeps the
        // flag, which showClothTypes later reads to restore the choice.
        activity.typeAdapter.getItem(activity.selectedTypePosition).setSelected(false);
        activity.typeAdapter.notifyItemChanged(activity.selectedTypePosition);
        activity.selectedTypePosition = position;
        activity.typeAdapter.getItem(activity.selectedTypePosition).setSelected(true);
        activity.typeAdapter.notifyItemChanged(activity.selectedTypePosition);
        DressTypeBean item = activity.typeAdapter.getItem(activity.selectedTypePosition);
        // viewMode 0 requests by type value, and any other mode goes through loadGoods using the
        // id and its cache.
        if (activity.viewMode == 0) {
            activity.loadGoodsForType(item.getType());
        } else {
            activity.loadGoods(item.getId(), item.getType());
        }
    }

}

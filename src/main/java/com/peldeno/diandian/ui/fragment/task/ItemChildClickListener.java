/*
 * Forwards taps on an exchange item's ivCash button to ExchangeFishFragment.requestExchange with
 * the item at the tapped position, and ignores taps on other child views.
 */
package com.peldeno.diandian.ui.fragment.task;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class ItemChildClickListener implements OnItemChildClickListener {

    public final ExchangeFishFragment fragment;

    public ItemChildClickListener(ExchangeFishFragment fragment) {
        this.fragment = fragment;
    }

    @SingleClick
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.ivCash) {
            // The item comes from the fragment's cashAdapter, which is the adapter this listener
            // is registered on.
            fragment.requestExchange(fragment.cashAdapter.getItem(position));
        }
    }
}

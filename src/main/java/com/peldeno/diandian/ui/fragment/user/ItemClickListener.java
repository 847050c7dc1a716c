/*
 * Opens the detail screen when a material grid cell is tapped; the listener is built with its
 * owning MaterialFragment and reads the tapped MaterialBean from that fragment's adapter, ignoring
 * the adapter passed to the click.
 */
package com.peldeno.diandian.ui.fragment.user;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.http.api.material.MaterialBean;
import com.peldeno.diandian.ui.activity.user.MaterialDetailActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ItemClickListener implements OnItemClickListener {

    private final MaterialFragment fragment;

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        startDetailBody(adapter, view, position);
    }

    public ItemClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    private void startDetailBody(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(fragment.getAttachActivity(), MaterialDetailActivity.class);
        // The position indexes the fragment's own adapter, so it must be the same list the click
        // came from.
        MaterialBean item = fragment.adapter.getItem(position);
        // The detail activity receives the item under the "materialDetail" key.
        intent.putExtra("materialDetail", item);
        fragment.startActivity(intent);
    }


}

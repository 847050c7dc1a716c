/*
 * Shows the subtitle of the tapped membership right from SubscriptionActivity's grid in an
 * information dialog.
 */
package com.peldeno.diandian.ui.activity.vip;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.ui.dialog.InformationDialog;

import razerdp.basepopup.BasePopupWindow;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class VipItemClickListener implements OnItemClickListener {

    private final SubscriptionActivity activity;


    public VipItemClickListener(SubscriptionActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        InformationDialog dialog = new InformationDialog(activity);
        // Reads the item from the activity's rightsAdapter rather than from the adapter argument.
        dialog.setMessage(activity.rightsAdapter.getItem(position).getSubTitle());
        // 点击确认时关闭弹窗
        dialog.setListener(BasePopupWindow::dismiss);
        dialog.showPopupWindow();
    }
}

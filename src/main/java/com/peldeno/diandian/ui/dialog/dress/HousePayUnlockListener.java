package com.peldeno.diandian.ui.dialog.dress;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.dress.bean.UserDressBean;

public class HousePayUnlockListener implements View.OnClickListener {
    private final HousePayDialog dialog;
    private final UserDressBean bean;

    public HousePayUnlockListener(HousePayDialog dialog, UserDressBean bean) {
        this.dialog = dialog;
        this.bean = bean;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The callback is read at click time, so one set after binding still applies. With none
        // set, the click only calls dismiss().
        if (dialog.getUnlockCallback() != null) {
            dialog.getUnlockCallback().accept(bean);
        }
    }
}

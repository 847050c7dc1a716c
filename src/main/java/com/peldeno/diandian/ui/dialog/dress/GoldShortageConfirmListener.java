/*
 * Click handler for GoldShortageDialog's confirm button. It dismisses the dialog, then starts
 * VipActivity from the stored context with a GoodsType extra of 1.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.vip.VipActivity;

public class GoldShortageConfirmListener implements View.OnClickListener {
    private final GoldShortageDialog dialog;
    private final Context context;

    public GoldShortageConfirmListener(GoldShortageDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @SingleClick
    @Override
    public void onClick(View v) {

        dialog.dismiss();

        // The activity is started from the context passed to the constructor, which the dialog
        // hands over from its own constructor.
        Intent intent = new Intent(context, VipActivity.class);
        intent.putExtra("GoodsType",1);
        context.startActivity(intent);

    }
}

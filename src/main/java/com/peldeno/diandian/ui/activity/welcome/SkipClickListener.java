/*
 * Handles the splash screen's skip-to-VIP text: it opens VipActivity directly when the splash was
 * raised from the background, and otherwise goes through MainActivity with the VIP flag set to
 * true.
 */
package com.peldeno.diandian.ui.activity.welcome;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.MainActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;

// splash跳过按钮
public class SkipClickListener implements View.OnClickListener {

    private final SplashActivity activity;

    public SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (activity.fromBackground) {
            activity.startActivity(VipActivity.class);
        } else {
            MainActivity.startToVip(activity.getContext(), true);
        }
    }
}

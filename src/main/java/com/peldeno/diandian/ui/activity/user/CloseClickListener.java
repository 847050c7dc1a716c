/*
 * Click handler that finishes the HomeThemeActivity it was built with; HomeThemeActivity attaches
 * it to its back image.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

public class CloseClickListener implements View.OnClickListener {
    private final HomeThemeActivity activity;

    public CloseClickListener(HomeThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick // 防抖注解
    public void onClick(View v) {
        // 关闭 HomeThemeActivity
        activity.finish();
    }
}

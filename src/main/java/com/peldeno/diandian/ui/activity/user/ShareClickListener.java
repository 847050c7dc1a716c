/*
 * Click listener that shares from its AboutGirlActivity through ShareUtils.shareWebWithResId. It
 * uses the app name as the title, a fixed Chinese invitation line as the text and the app icon
 * resource, and passes null as the last argument.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.R;

import app.util.ShareUtils;

public class ShareClickListener implements View.OnClickListener {

    private final AboutGirlActivity activity;

    public ShareClickListener(AboutGirlActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        ShareUtils.shareWebWithResId(
                activity,
                activity.getString(R.string.app_name),
                "跟着点点小女孩和莫尼小企鹅发掘新世界吧！",
                R.mipmap.app_icon,
                null
        );
    }
}

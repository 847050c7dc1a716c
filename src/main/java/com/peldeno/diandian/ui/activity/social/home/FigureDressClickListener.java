/*
 * Opens FigureDressActivity with fromUser set to true, but only when a user is cached in MMKV and
 * the page shown is theirs. The page counts as theirs in MYSELF mode, or when friendUserId equals
 * the cached user's id. Taps on anyone else's figure do nothing.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.content.Intent;
import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.ui.activity.dress.FigureDressActivity;
import com.tencent.mmkv.MMKV;

import relation.Relation;

public class FigureDressClickListener implements View.OnClickListener {
    private final HomePageBaseActivity activity;

    public FigureDressClickListener(HomePageBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        UserInfo userInfo = MMKV.defaultMMKV().decodeParcelable("USER_INFO", UserInfo.class);
        // 当前用户存在并且当前用户点击自己
        if (userInfo != null) {
            // The id comparison lets a page opened in FRIEND mode for the user's own id still
            // reach the dress screen.
            if (activity.mode == Relation.MYSELF || activity.friendUserId == userInfo.getId()) {
                Intent intent = new Intent(activity, FigureDressActivity.class);
                intent.putExtra("fromUser", true);
                activity.startActivity(intent);
            }
        }
    }
}

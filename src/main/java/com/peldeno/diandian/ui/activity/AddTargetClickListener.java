/*
 * Click handler for the add button shown inside the empty habit list. A signed-out user gets a
 * login toast and the login page; a signed-in user goes straight to adding a habit.
 */
package com.peldeno.diandian.ui.activity;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.ui.activity.habit.AddHabitActivity;
import com.peldeno.diandian.ui.activity.login.LoginActivity;

import session.UserSession;

import com.hjq.toast.ToastUtils;

public class AddTargetClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public AddTargetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (UserSession.getUserInfo() == null) {
            ToastUtils.show("请先登录");
            activity.startActivity(LoginActivity.class);
            return;
        }

        // Unlike the toolbar add button in MainActivity.onClick, this path checks no VIP status or
        // free habit limit.
        activity.startActivity(AddHabitActivity.class);
    }
}

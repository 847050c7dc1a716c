/*
 * A clickable link span for the user agreement part of the consent text. A tap whitens the
 * TextView background and opens the agreement page in WebActivity, using the dialog's context.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.old.WebActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final PermissionDialog dialog;

    public UserAgreementSpan(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {

        view.setBackgroundColor(dialog.getContext().getResources().getColor(R.color.white));
        // The address is written inline here, while the privacy link takes its address from
        // AppConstants.
        WebActivity.start(dialog.getContext(), "用户协议", "http://www.app.example/policy/user.html");
    }
}

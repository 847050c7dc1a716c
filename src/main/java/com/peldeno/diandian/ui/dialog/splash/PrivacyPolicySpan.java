/*
 * A clickable link span for the privacy policy part of the consent text. A tap opens WebActivity
 * on the URL held in AppConstants.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.AppConstants;

import annotation.SingleClick;

import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.activity.old.WebActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final PermissionDialog dialog;

    public PrivacyPolicySpan(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View view) {

        // The whole tapped TextView gets a white background before the page opens.
        view.setBackgroundColor(dialog.getContext().getResources().getColor(R.color.white));
        WebActivity.start(dialog.getContext(), "隐私协议", AppConstants.PRIVACY_POLICY_URL);
    }
}

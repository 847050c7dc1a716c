/*
 * Shows a consent popup whose body text carries two coloured, clickable links that open the user
 * agreement and privacy policy pages. Tapping agree forwards to the listener given through
 * setListener. Tapping disagree opens a confirmation dialog wired to ConfirmAgainCallback, which
 * either replays the agree tap or exits the app. The listener must be set before the user agrees,
 * or the agree tap does nothing.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import annotation.SingleClick;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import com.hjq.toast.ToastUtils;

public class PermissionDialog extends BasePopupWindow implements View.OnClickListener {

    public TextView agreeView;
    public TextView contentView;

    public Listener listener;

    public PermissionDialog(Context context) {
        super(context, 0, 0, 0);

        setContentView(R.layout.dialog_permission);

        agreeView = findViewById(R.id.tv_agree);
        agreeView.setOnClickListener(this);
        findViewById(R.id.tv_disagree).setOnClickListener(this);
        contentView = findViewById(R.id.tv_content);

        View vContainer = findViewById(R.id.vContainer);
        NestedScrollView vNestedScrollView = findViewById(R.id.vNestedScrollView);

        // Outside taps are ignored, so the user has to pick agree or disagree.
        setOutSideDismiss(false);

        SpannableString ss = new SpannableString(contentView.getText().toString());
        ClickableSpan span1 = new UserAgreementSpan(this);
        ClickableSpan span2 = new PrivacyPolicySpan(this);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#668BF0"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#668BF0"));

        // The offsets are fixed character positions in the layout's text, 17 to 23 and 24 to 30
        // with exclusive ends. If that text changes they must be updated, and a text shorter than
        // 30 characters makes setSpan throw.
        ss.setSpan(span1, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(span2, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan1, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan2, 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(ss);
        contentView.setHighlightColor(Color.parseColor("#5A5A5A"));
        // LinkMovementMethod is what lets the ClickableSpans receive taps; without it the links
        // would only be coloured.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * ConfirmAgainCallback uses this to reach the agree button so it can replay a click.
     */
    public static TextView getAgreeView(PermissionDialog dialog) {
        return dialog.agreeView;
    }

    public PermissionDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_agree) {
            if (listener != null) {
                listener.onAgree(this);
            }
        } else if (id == R.id.tv_disagree) {
            // A new confirmation dialog is built on each disagree tap, and a toast asking for
            // agreement is shown alongside it.
            PerimissionConfirmAgainDialog dialog = new PerimissionConfirmAgainDialog(getContext());
            dialog.setContent("您的信息仅用于为您提供服务,如果您不同意本隐私协议，很遗憾我们将无法继续为您提供服务");
            dialog.listener = new ConfirmAgainCallback(PermissionDialog.this);
            dialog.showPopupWindow();
            ToastUtils.show("请同意后继续使用");
        }
    }

    public interface Listener {
        void onAgree(PermissionDialog dialog);

        void onDisagree(PermissionDialog dialog);
    }
}

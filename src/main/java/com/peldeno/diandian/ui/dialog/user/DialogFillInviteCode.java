package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

/**
 * Popup for entering an invite code. The code reaches callback only through
 * ConfirmInviteCodeListener, and only after dialog.dismiss() is called.
 */
public class DialogFillInviteCode extends BasePopupWindow {
    public Utils.Consumer<String> callback;

    public DialogFillInviteCode(Context context) {
        super(context, 0, 0, 0);
        // The field starts empty.
        initView("");
    }

    public DialogFillInviteCode(Context context, String defaultCode) {
        super(context, 0, 0, 0);
        initView(defaultCode);
    }

    /**
     * setContentView gets the layout before any findViewById call, so keep that order. Paste and confirm share
     * one EditText, so both act on the same field.
     */
    public final void initView(String defaultCode) {
        setContentView(R.layout.dialog_fill_invite_code);
        setPopupGravity(Gravity.CENTER);
        TextView pasteInviteCode = findViewById(R.id.tv_paste_invite_code);
        EditText inviteCodeInput = findViewById(R.id.et_input_invite_code);
        inviteCodeInput.setText(defaultCode);
        pasteInviteCode.setOnClickListener(new PasteInviteCodeListener(this, inviteCodeInput));
        findViewById(R.id.tvCancel).setOnClickListener(new CancelInviteCodeListener(this));
        findViewById(R.id.tvConfirm).setOnClickListener(new ConfirmInviteCodeListener(this, inviteCodeInput));
    }

    public void setCallback(Utils.Consumer<String> callback) {
        this.callback = callback;
    }

    /**
     * onCreateShowAnimation and onCreateDismissAnimation use the same builder with different TranslationConfig constants. DialogInviteFriend repeats this
     * pair, so change both together.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
}

/*
 * Fills the invite-code field of DialogFillInviteCode from the clipboard when the paste button is
 * tapped.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.view.View;
import android.widget.EditText;

import annotation.SingleClick;

import app.util.CommonHelper;

/**
 * 粘贴于剪切板的邀请码
 */
public class PasteInviteCodeListener implements View.OnClickListener {

    private final DialogFillInviteCode dialog;
    private final EditText text;

    public PasteInviteCodeListener(DialogFillInviteCode dialog, EditText text) {
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The dialog's context and the field's setText are passed to CommonHelper.readClipboard,
        // so any text it hands back replaces what the field held.
        CommonHelper.readClipboard(dialog.getContext(), text::setText);
    }
}

/*
 * Builds a bottom-anchored dialog with one text field and a send button, whose clicks go to
 * SendClickListener through the public input and callback fields. Every constructor goes through
 * setupView, which inflates the layout, wires the button and optionally fills in the text or hint.
 * The later setters change the field and bring up the keyboard again, and the keyboard is also
 * requested again on each show.
 */
package com.peldeno.diandian.ui.dialog.social;

import android.content.Context;
import android.view.Gravity;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;

import config.DialogConfig;

import app.util.KeyboardUtils;

import com.hjq.base.BaseDialog;

/**
 *    desc   : 发送文本框
 */
public class SendTextDialog extends BaseDialog.Builder<SendTextDialog> {

    public EditText input;
    public SendCallback callback;

    public SendTextDialog(Context context) {
        super(context);
        setupView("","");
    }

    public SendTextDialog(Context context, String text, String hint) {
        super(context);
        setupView(text,hint);
    }

    /**
     * isSetText decides the role of data: true puts it in the field as text, and false shows it as
     * the hint.
     */
    public SendTextDialog(Context context, String data, boolean isSetText) {
        super(context);
        if(isSetText){
            setupView(data,"");
        }else {
            setupView("",data);
        }
    }

    public final void setupView(String text, String hint) {
        setContentView(R.layout.pop_send_text);
        setGravity(Gravity.BOTTOM);
        setBackgroundColorInt(DialogConfig.STYLE_DEFAULT);
        input = findViewById(R.id.et_send);
        findViewById(R.id.iv_send).setOnClickListener(new SendClickListener(this));
        // Empty strings are skipped, so the no-argument constructor leaves the layout's own text
        // and hint in place.
        if(!StringUtils.isEmpty(text)){
            input.setText(text);
        }
        if(!StringUtils.isEmpty(hint)){
            input.setHint(hint);
        }
        KeyboardUtils.showKeyboard(getContext(),input);
    }

    public void setTextAndHint(String text, String hint) {
        input.setText(text);
        input.setHint(hint);
        KeyboardUtils.showKeyboard(getContext(),input);
    }

    public void setTextOrHint(String data, boolean isSetText) {
        if(isSetText){
            input.setText(data);
        }else {
            input.setHint(data);
        }
        KeyboardUtils.showKeyboard(getContext(),input);
    }

    public void setCallback(SendCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onShow() {
        super.onShow();
        setBackgroundColorInt(DialogConfig.STYLE_DEFAULT);
        KeyboardUtils.showKeyboard(getContext(),input);
    }

    public interface SendCallback{
        void onSend(String text);
    }
}

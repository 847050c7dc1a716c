/*
 * Confirmation popup with a settable icon, message and cancel label, whose two buttons each play a
 * click sound and then hand the dialog to an optional ConfirmDialogListener. A button tap never
 * dismisses the dialog itself. The listener gets the instance so it can dismiss or keep it, and
 * onDestroy drops the listener so later taps reach nothing.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import app.util.ClickSoundPlayer;

public class DressConfirmDialog extends BasePopupWindow {

    public final TextView contentText;
    public final TextView cancelText;
    public final ImageView icon;

    public DressConfirmDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_dress_confirm);
        setBackground(true);

        contentText = findViewById(R.id.tv_content);
        icon = findViewById(R.id.ivDressIcon);
        cancelText = findViewById(R.id.tv_confirm_cancel);
        cancelText.setOnClickListener(this::onCancelClick);
        findViewById(R.id.tv_confirm_sure).setOnClickListener(this::onSureClick);
    }

    /**
     * Set through setListener, which returns the dialog for chaining. While this is null, a tap
     * only plays the sound.
     */
    public ConfirmDialogListener listener;

    private void onCancelClick(View v) {
        ClickSoundPlayer.getInstance().playClick();
        if (listener != null) {
            listener.onCancel(this);
        }
    }

    private void onSureClick(View v) {
        ClickSoundPlayer.getInstance().playClick();
        if (listener != null) {
            listener.onSure(this);
        }
    }

    public DressConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setCancelText(String text) {
        cancelText.setText(text);
    }

    public void setContentText(String content) {
        contentText.setText(content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    public interface ConfirmDialogListener {

        void onSure(DressConfirmDialog dialog);

        void onCancel(DressConfirmDialog dialog);
    }
}

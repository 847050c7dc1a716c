/*
 * Popup with a message and two buttons, cancel and sure, where each button plays a click sound and
 * then forwards the press to the listener. Neither button closes the popup itself, so the listener
 * decides whether to dismiss it. Setters change the message and the button labels, and the
 * listener is cleared when the popup is destroyed.
 */
package com.peldeno.diandian.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import app.util.ClickSoundPlayer;

public class ConfirmDialog extends BasePopupWindow {

    public TextView contentView;
    public TextView cancelView;
    public TextView sureView;

    public ConfirmDialogListener listener;

    public ConfirmDialog(Context context) {

        super(context, 0, 0, 0);

        setContentView(R.layout.dialog_confirm);
        setBackground(true);

        contentView = findViewById(R.id.tv_content);

        cancelView = findViewById(R.id.tv_confirm_cancel);
        // The sound plays even when no listener is set, in which case the press has no other
        // effect.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundPlayer.getInstance().playClick();
                if (null != listener) {
                    listener.onCancel(ConfirmDialog.this);
                }
            }
        });

        sureView = findViewById(R.id.tv_confirm_sure);
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundPlayer.getInstance().playClick();
                if (null != listener) {
                    listener.onSure(ConfirmDialog.this);
                }
            }
        });
    }

    /**
     * Returns this so that creating the dialog and setting its listener can be chained.
     */
    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void setCancelText(String value) {
        cancelView.setText(value);
    }

    public void setSureText(String value) {
        sureView.setText(value);
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction, later presses find no listener and only play the sound.
        listener = null;
    }

    public interface ConfirmDialogListener {

        void onSure(ConfirmDialog dialog);

        void onCancel(ConfirmDialog dialog);
    }
}

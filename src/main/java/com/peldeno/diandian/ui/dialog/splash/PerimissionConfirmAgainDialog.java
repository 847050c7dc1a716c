/*
 * Shows a popup with a message text and cancel and confirm buttons. The constructor inflates the
 * layout, keeps the message TextView for setContent, and binds each button to a static handler
 * holding the dialog. Each handler passes a click to the listener's onCancel or onSure along with
 * the dialog itself, and ignores it when no listener is set.
 */
package com.peldeno.diandian.ui.dialog.splash;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

public class PerimissionConfirmAgainDialog extends BasePopupWindow {
    public interface ConfirmAgainListener{
        void onSure(PerimissionConfirmAgainDialog dialog);
        void onCancel(PerimissionConfirmAgainDialog dialog);
    }

    public ConfirmAgainListener listener;
    public TextView contentView;

    public PerimissionConfirmAgainDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_permission_confirm_again);
        contentView = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.tv_cancel).setOnClickListener(new a(this));
        findViewById(R.id.tv_sure).setOnClickListener(new b(this));
    }

    /**
     * Returns this, so construction and setListener can be chained.
     */
    public PerimissionConfirmAgainDialog setListener(ConfirmAgainListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Works any time after construction, since contentView is bound in the constructor.
     */
    public void setContent(String text){
        contentView.setText(text);
    }

    // Cancel button; repeated fast clicks are filtered by @SingleClick
    private static class a implements View.OnClickListener {
        private final PerimissionConfirmAgainDialog dialog;

        a(PerimissionConfirmAgainDialog dialog){ this.dialog = dialog;}
        @Override
        @SingleClick
        public void onClick(View v) {
            // With no listener set, the click does nothing, and this handler never dismisses the
            // dialog.
            if (dialog.listener != null){
                dialog.listener.onCancel(dialog);
            }
        }
    }
    // Confirm button; repeated fast clicks are filtered by @SingleClick
    private static class b implements View.OnClickListener {
        private final PerimissionConfirmAgainDialog dialog;

        b(PerimissionConfirmAgainDialog dialog){ this.dialog = dialog;}
        @Override
        @SingleClick
        public void onClick(View v) {
            if (dialog.listener != null){
                // Closing the dialog is left to the listener, which receives it for that purpose.
                dialog.listener.onSure(dialog);
            }
        }
    }
}

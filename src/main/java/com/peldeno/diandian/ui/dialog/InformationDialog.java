/*
 * Popup showing a single message with one sure button whose press is handled by SureClickHandler.
 * That handler reports the press to the listener set here, and the press does not close the popup
 * on its own.
 */
package com.peldeno.diandian.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

public class InformationDialog extends BasePopupWindow {

    public final TextView messageView;

    public InformationDialogListener listener;

    public InformationDialog(Context context) {

        super(context, 0, 0, 0);

        setContentView(R.layout.dialog_information);

        messageView = findViewById(R.id.tv_content);

        findViewById(R.id.tv_sure).setOnClickListener(new SureClickHandler(this));
    }

    /**
     * Returns this so that creating the dialog and setting its listener can be chained.
     */
    public InformationDialog setListener(InformationDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    public interface InformationDialogListener {

        void onSure(InformationDialog information);
    }
}

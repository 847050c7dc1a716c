/*
 * Shows a message with one finish button. The text is set through setContent. Each tap on the
 * button first passes the dialog to the listener, if one is set, and then calls dismiss().
 */
package com.peldeno.diandian.ui.dialog.study;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

public class EndStudyDialog extends BasePopupWindow {

    public OnEndStudyListener listener;

    public TextView contentView;

    public EndStudyDialog(Activity context) {
        super(context,0,0,0);
        setContentView(R.layout.dialog_max_time);
        contentView = findViewById(R.id.tvContent);
        final View button = findViewById(R.id.tv_finish);
        // The listener, when set, runs before dismiss(). dismiss() is called on every tap either way.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                   listener.onConfirm(EndStudyDialog.this);
                }
                EndStudyDialog.this.dismiss();
            }
        });
    }

    /**
     * Looks the text view up again if the public field has been cleared.
     */
    public void setContent(String content){
        if(contentView==null){
            contentView = findViewById(R.id.tvContent);
        }
        contentView.setText(content);
    }

    public void setListener(OnEndStudyListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the dialog before it is dismissed.
     */
    public interface OnEndStudyListener{
        void onConfirm(EndStudyDialog dialog);
    }
}

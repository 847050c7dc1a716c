/*
 * Shows a popup with a cancel button and a confirm button for a permission request. Each tap plays
 * a click sound and then, if a listener is set, passes the popup to the matching callback. The
 * click handlers never dismiss the popup themselves, so the listener decides what happens to it.
 */
package com.peldeno.diandian.ui.dialog;

import android.content.Context;
import android.view.View;

import com.peldeno.diandian.R;

import app.util.ClickSoundPlayer;
import razerdp.basepopup.BasePopupWindow;

public class MainPermissionRequestDialog extends BasePopupWindow {

    /**
     * May stay null; taps then only play the sound.
     */
    public PermissionRequestListener listener;

    public MainPermissionRequestDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_mian_permission_request);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundPlayer.getInstance().playClick();
                if(listener!=null){
                    listener.onCancel(MainPermissionRequestDialog.this);
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickSoundPlayer.getInstance().playClick();
                if(listener!=null){
                    listener.onConfirm(MainPermissionRequestDialog.this);
                }
            }
        });
    }

    public interface PermissionRequestListener {
        void onCancel(MainPermissionRequestDialog dialog);

        void onConfirm(MainPermissionRequestDialog dialog);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public MainPermissionRequestDialog setListener(PermissionRequestListener listener) {
        this.listener = listener;
        return this;
    }
}

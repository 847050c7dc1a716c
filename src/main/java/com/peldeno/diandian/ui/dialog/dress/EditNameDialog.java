/*
 * Bottom popup for entering a house name, prefilled with the given default, that opens the
 * keyboard at once. The confirm listener reads the text and rejects an empty value with a toast.
 * Otherwise it dismisses the popup and passes the text to the callback set through setCallback,
 * while the close button only dismisses.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import annotation.SingleClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import app.util.KeyboardUtils;

public class EditNameDialog extends BasePopupWindow {

    /**
     * Receives the text exactly as typed, without trimming, so a name made only of spaces passes
     * the empty check.
     */
    public Utils.Consumer<String> callback;

    public EditNameDialog(Context context, String defaultVal) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_edit_name);
        setPopupGravity(Gravity.BOTTOM);

        EditText editText = findViewById(R.id.etHouseName);
        editText.setText(defaultVal);
        // Focus and the keyboard are requested in the constructor, before the popup is shown.
        KeyboardUtils.showKeyboard(getContext(), editText);

        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        findViewById(R.id.ivConfirm).setOnClickListener(new SaveClickListener(this, editText));
    }

    /** Quick repeated clicks are filtered by SingleClickAspect. */
    public static class SaveClickListener implements View.OnClickListener {

        public final EditText editText;
        public final EditNameDialog editDialog;

        public SaveClickListener(EditNameDialog context, EditText editText) {
            this.editText = editText;
            this.editDialog = context;
        }
        @SingleClick
        @Override
        public void onClick(View v) {
            String houseName = editText.getText().toString();
            // When StringUtils.isEmpty(houseName) is true, a toast is shown and neither dismiss() nor the callback
            // runs.
            if (StringUtils.isEmpty(houseName)) {
                ToastUtils.showShort("请输入小屋名称");
                return;
            }
            // dismiss() is called before the callback. A null callback still reaches dismiss().
            editDialog.dismiss();

            if (editDialog.callback != null) {
                editDialog.callback.accept(houseName);
            }
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void setCallback(Utils.Consumer<String> callback) {
        this.callback = callback;
    }
}

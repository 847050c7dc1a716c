/*
 * Builds a dialog with one regex-filtered text field and reports the typed text, or a cancel, to
 * an optional OnInputListener. The constructor inflates the input layout, finds the field, and
 * registers the builder as both the field's editor-action listener and the dialog's show listener.
 * When the dialog shows, the keyboard request is deferred. The keyboard's Done action is routed
 * through the same onClick path as the confirm button. The setters return the builder so they can
 * be chained.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import annotation.SingleClick;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.peldeno.diandian.R;

import dialog.CommonDialog;

/**
 * 添加学习标签的输入弹窗
 *
 */
public final class AddStudyTagDialog {

    /**
     * Chained builder whose confirm and cancel buttons, and the keyboard's Done action, all end in
     * onClick.
     */
    public static final class InputBuilder
            extends CommonDialog.Builder<InputBuilder>
            implements BaseDialog.OnShowListener, TextView.OnEditorActionListener {

        /** 输入框对象 */
        private final RegexEditText inputView;

        /** 事件监听 */
        @Nullable
        private OnInputListener listener;

        public InputBuilder(Context context) {
            super(context);
            setCustomView(R.layout.input_dialog);

            // The cast assumes the layout's tv_input_message view is a RegexEditText; any other
            // view type throws ClassCastException here.
            inputView = (RegexEditText) findViewById(R.id.tv_input_message);

            inputView.setOnEditorActionListener(this);
            addOnShowListener(this);
        }

        private void showKeyboard() {
            showKeyboard(inputView);
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // Posting with a 500 ms delay, instead of calling showKeyboard directly, makes the
            // keyboard request run after this show callback has returned.
            postDelayed(this::showKeyboard, 500);
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.tv_ui_confirm) {
                // Dismissal comes before the listener check, so both buttons close the dialog even
                // when no listener is set.
                autoDismiss();

                if (listener == null) {
                    return;
                }

                Editable text = inputView.getText();

                // A null Editable is passed on as an empty string, so onConfirm never receives
                // null content.
                listener.onConfirm(getDialog(), text != null ? text.toString() : "");
            } else if (v.getId() == R.id.tv_ui_cancel) {
                autoDismiss();

                if (listener == null) {
                    return;
                }

                listener.onCancel(getDialog());
            }
        }

        /**
         * {@link TextView.OnEditorActionListener}
         */

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action is consumed. Other actions return false so the editor's default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                // 触发按钮点击
                onClick(findViewById(R.id.tv_ui_confirm));
                return true;
            }
            return false;
        }

        public InputBuilder setMessageRes(@StringRes int id) {
            return setMessage(getString(id));
        }

        /**
         * Prefills the field. Focus and cursor placement happen only for non-empty text; for
         * example, "abc" puts the cursor at index 3, after the last character.
         */
        public InputBuilder setMessage(CharSequence text) {
            inputView.setText(text);
            CharSequence charSequence = inputView.getText();
            if (charSequence == null) {
                return this;
            }

            int length = charSequence.length();
            if (length <= 0) {
                return this;
            }

            // 获取焦点
            inputView.requestFocus();
            // 将光标移动到最后
            inputView.setSelection(length);
            return this;
        }

        public InputBuilder setHintRes(@StringRes int id) {
            String hint = getString(id);
            inputView.setHint(hint);
            return this;
        }

        public InputBuilder setHint(CharSequence hint) {
            inputView.setHint(hint);
            return this;
        }

        public InputBuilder setRegex(String regex) {
            inputView.setInputRegex(regex);
            return this;
        }

        /**
         * 设置输入监听
         */
        public InputBuilder setListener(OnInputListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * onCancel has an empty default, so callers only need to implement onConfirm.
     */
    public interface OnInputListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {}
    }
}

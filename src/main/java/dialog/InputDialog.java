/*
 * Adds a RegexEditText below the title of the common confirm-dialog frame. Showing the dialog
 * raises the keyboard on the input. Confirm or cancel first closes the dialog, when autoDismiss is
 * on, and then hands the text or the cancel to the listener.
 */
package dialog;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.peldeno.diandian.databinding.InputDialogBinding;

/**
 * A dialog asking for one line of text.
 */
public final class InputDialog {

    private InputDialog() {
    }

    public static final class Builder extends CommonDialog.Builder<Builder> implements BaseDialog.OnShowListener {

        public final RegexEditText inputView;

        public OnListener listener;

        public Builder(Context context) {
            super(context);
            InputDialogBinding input = InputDialogBinding.inflate(LayoutInflater.from(context));
            inputView = input.inputText;
            setCustomView(input.getRoot());
            // Registers itself so onShow runs each time the dialog appears.
            addOnShowListener(this);
        }

        /** The text the input starts with; the cursor goes after it. */
        public Builder setContent(CharSequence text) {
            inputView.setText(text);
            Editable editable = inputView.getText();
            if (editable != null) {
                // Moves the cursor to the end of whatever text the input actually holds after
                // setText.
                inputView.setSelection(editable.length());
            }
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // The keyboard request is posted 300 ms later rather than made during the show
            // callback itself.
            postDelayed(() -> showKeyboard(inputView), 300);
        }

        @Override
        public void onClick(View view) {
            if (view == confirmView) {
                autoDismiss();
                if (listener != null) {
                    Editable text = inputView.getText();
                    // A null Editable is passed on as an empty string, so the listener never
                    // receives null content.
                    listener.onConfirm(getDialog(), text != null ? text.toString() : "");
                }
            } else if (view == cancelView) {
                autoDismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            }
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }
}

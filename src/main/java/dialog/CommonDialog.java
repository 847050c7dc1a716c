package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.peldeno.diandian.databinding.UiDialogBinding;

/**
 * The frame of the app's confirm-style dialogs: a title, the dialog's own content below it, and
 * cancel / confirm buttons.
 */
public final class CommonDialog {

    private CommonDialog() {
    }

    public static class Builder<B extends Builder<?>> extends BaseDialog.Builder<B> {

        /** Whether a button click closes the dialog. */
        public boolean autoDismiss = true;

        public final TextView titleView;
        public final TextView cancelView;
        public final TextView confirmView;

        private final UiDialogBinding frame;

        public Builder(Context context) {
            super(context);
            frame = UiDialogBinding.inflate(LayoutInflater.from(context));
            titleView = frame.titleText;
            cancelView = frame.cancelText;
            confirmView = frame.confirmText;
            setContentView(frame.getRoot());
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
        }

        /** Puts the dialog's content below the title. */
        public B setCustomView(int layoutId) {
            return setCustomView(LayoutInflater.from(getContext()).inflate(layoutId, frame.rootLayout, false));
        }

        public B setCustomView(View view) {
            frame.rootLayout.addView(view, frame.rootLayout.indexOfChild(titleView) + 1);
            return (B) this;
        }

        public B setTitle(CharSequence text) {
            titleView.setText(text);
            return (B) this;
        }

        public B setConfirm(CharSequence text) {
            confirmView.setText(text);
            return (B) this;
        }

        /** The cancel button's text; none hides the button. */
        public B setCancel(CharSequence text) {
            cancelView.setText(text);
            cancelView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            frame.dividerLine.setVisibility(cancelView.getVisibility());
            return (B) this;
        }

        /** Closes the dialog when {@link #autoDismiss} is on. */
        public void autoDismiss() {
            if (autoDismiss) {
                dismiss();
            }
        }
    }
}

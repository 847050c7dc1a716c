/*
 * Shows a bottom popup with a remark field that rises with the keyboard. The done view passes the
 * field's text, which may be empty, to listener when one is set, and then always dismisses.
 */
package remark;

import android.content.Context;
import android.view.Gravity;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.PopSendRemarkBinding;

import java.util.function.Consumer;

import razerdp.basepopup.BasePopupWindow;

/**
 * A bottom popup for writing a bill's remark; "done" hands the text to the listener.
 */
public class RemarkInputDialog extends BasePopupWindow {

    /**
     * May be null; the text is then dropped and the popup still closes.
     */
    public Consumer<String> listener;

    public RemarkInputDialog(Context context) {
        super(context);
        setContentView(R.layout.pop_send_remark);
        setPopupGravity(Gravity.BOTTOM);
        setKeyboardAdaptive(true);
        PopSendRemarkBinding binding = PopSendRemarkBinding.bind(getContentView());
        binding.tvCompleted.setOnClickListener(v -> {
            if (listener != null) {
                listener.accept(binding.etRemark.getText().toString());
            }
            dismiss();
        });
    }
}

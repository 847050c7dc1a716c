/*
 * Builds a cancelable, centered reminder dialog whose single button, through RefineListener,
 * closes the dialog and opens the privacy settings screen with the context passed in here.
 */
package app.friend.dialog;

import android.content.Context;
import android.view.Gravity;

import com.peldeno.diandian.R;

import config.DialogConfig;
import com.hjq.base.BaseDialog;

public class FirstStudyTipDialog extends BaseDialog.Builder<FirstStudyTipDialog> {
    public FirstStudyTipDialog(Context context) {
        super(context);

        setCancelable(true);
        setAnimStyle(DialogConfig.ANIM_STYLE);
        setContentView(R.layout.dialog_remind);
        setGravity(Gravity.CENTER);

        findViewById(R.id.tv_refine_contact).setOnClickListener(new RefineListener(this, context));
    }
}

/*
 * Click handler for the reminder dialog's button that closes the dialog and then opens the privacy
 * settings activity.
 */
package app.friend.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.peldeno.diandian.ui.activity.setting.PrivacySettingActivity;

import annotation.SingleClick;

public class RefineListener implements View.OnClickListener {
    private final FirstStudyTipDialog dialog;
    private final Context context;

    public RefineListener(FirstStudyTipDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @SingleClick
    @Override
    public void onClick(View view) {

        // Dismiss runs first so the dialog is gone before the settings screen opens; the launch
        // goes through the stored context, not through the dialog.
        dialog.dismiss();

        // 跳转到隐私设置页面
        Intent intent = new Intent(context, PrivacySettingActivity.class);
        context.startActivity(intent);

    }
}

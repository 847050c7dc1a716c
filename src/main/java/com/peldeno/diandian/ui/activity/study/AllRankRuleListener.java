/*
 * Closes the ranking-rules dialog that AllRankActivity opens when its confirm action fires.
 */
package com.peldeno.diandian.ui.activity.study;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class AllRankRuleListener implements InformationDialog.InformationDialogListener{
    public final AllRankActivity activity;

    public AllRankRuleListener(AllRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(InformationDialog dialog) {
        // Only dismisses the dialog; the stored activity is not used here.
        dialog.dismiss();
    }
}

/*
 * Closes the ranking-rules dialog opened by AllRankActivityV2 when the user confirms.
 */
package com.peldeno.diandian.ui.activity.study;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class AllRankV2RuleListener implements InformationDialog.InformationDialogListener{
    public final AllRankActivityV2 activity;

    public AllRankV2RuleListener(AllRankActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(InformationDialog dialog) {
        // Dismissal is the only action; the stored activity is not read.
        dialog.dismiss();
    }
}

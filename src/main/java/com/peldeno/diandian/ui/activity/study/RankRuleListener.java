/*
 * Handles confirmation of LibraryRankActivity's ranking-rules InformationDialog by dismissing the
 * dialog that onSure receives.
 */
package com.peldeno.diandian.ui.activity.study;

import com.peldeno.diandian.ui.dialog.InformationDialog;

public class RankRuleListener implements InformationDialog.InformationDialogListener{
    private final LibraryRankActivity activity;

    public RankRuleListener(LibraryRankActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSure(InformationDialog dialog) {
        dialog.dismiss();
    }
}

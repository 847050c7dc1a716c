/*
 * Handles the confirm button of the help dialog on adding widgets to the home screen, which
 * MyWidgetActivity opens, by closing that dialog.
 */
package com.peldeno.diandian.ui.activity.widgets;

import com.peldeno.diandian.ui.dialog.InformationDialog;

/**
 * 桌面添加组件帮助对话框点击事件监听器
 */
public class DesktopHelpDialogListener implements InformationDialog.InformationDialogListener {

    public final MyWidgetActivity activity;

    public DesktopHelpDialogListener(MyWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSure(InformationDialog dialog) {
        // Closing the dialog is the only action taken; nothing is passed back to the activity.
        dialog.dismiss();
    }

}

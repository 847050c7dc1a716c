/*
 * Click handler for the screenshot popup's download icon: it asks CommonHelper to save the bitmap,
 * handling permission, and dismisses the popup only from the callback it supplies.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.graphics.Bitmap;
import android.view.View;

import annotation.SingleClick;

import app.util.CommonHelper;

public class ScreenshotClickListener implements View.OnClickListener {

    public final HouseScreenshotDialog dialog;
    public final Bitmap bitmap;

    public ScreenshotClickListener(HouseScreenshotDialog dialog, Bitmap bitmap) {
        this.dialog = dialog;
        this.bitmap = bitmap;
    }

    /**
     * 下载
     */
    @SingleClick
    @Override
    public void onClick(View v) {
        // No dismiss happens here; closing waits for CommonHelper to run the callback.
        CommonHelper.saveBitmapWithPermission(dialog.getContext(), bitmap, () -> {
            dismissDialog();
        });
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

}

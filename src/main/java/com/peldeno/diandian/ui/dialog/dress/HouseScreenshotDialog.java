/*
 * Shows a captured house screenshot in a popup; the close icon dismisses it, and the download icon
 * hands the same bitmap to ScreenshotClickListener, which saves it and dismisses this popup from
 * the save callback.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

public class HouseScreenshotDialog extends BasePopupWindow {
    public HouseScreenshotDialog(Context context, Bitmap bitmap) {
        super(context);
        setContentView(R.layout.dialog_house_screenshot);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.ivDownload).setOnClickListener(new ScreenshotClickListener(this, bitmap));
        ImageView imageView = findViewById(R.id.ivScreenshot);
        imageView.setImageBitmap(bitmap);
    }
}

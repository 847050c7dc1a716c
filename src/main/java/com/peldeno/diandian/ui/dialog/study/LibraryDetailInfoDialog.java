/*
 * Popup showing a detail text and an icon loaded from a URL, with a close image that dismisses it
 * through CloseClickListener's repeat filter.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

import app.util.ImageLoader;

public class LibraryDetailInfoDialog extends BasePopupWindow {

    public LibraryDetailInfoDialog(Context c, String iconUrl, String detail) {
        super(c, 0, 0, 0);
        setContentView(R.layout.dialog_library_detail);

        ((TextView) findViewById(R.id.tvDes)).setText(detail);
        ImageView imgIcon = findViewById(R.id.imgIcon);
        // Loads through the popup's getContext() rather than the constructor's Context.
        ImageLoader.loadPlain(getContext(), iconUrl, imgIcon);

        findViewById(R.id.imgClose).setOnClickListener(new CloseClickListener(this));
    }
}

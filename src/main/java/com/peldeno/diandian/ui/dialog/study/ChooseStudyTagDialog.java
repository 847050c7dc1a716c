/*
 * A popup that only passes its context and three zeros to BasePopupWindow and sets no content.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class ChooseStudyTagDialog extends BasePopupWindow {

    public ChooseStudyTagDialog(Context context) {
        super(context, 0, 0, 0);
    }
}

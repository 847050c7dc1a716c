/*
 * Popup window that only passes the context and three zeros to its base-class constructor.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public class HabitBoxDialog extends BasePopupWindow {

    public HabitBoxDialog(Context context) {
        super(context, 0, 0, 0);
    }
}

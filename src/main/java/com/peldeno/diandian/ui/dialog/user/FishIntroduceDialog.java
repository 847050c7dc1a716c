package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.View;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * No child views are wired by id. The only click handler sits on the view returned by getContentView().
 */
public class FishIntroduceDialog extends BasePopupWindow {

    public FishIntroduceDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_fish_introduce);
        getContentView().setOnClickListener(this::onDismissClick);
    }

    private void onDismissClick(View v) {
        dismiss();
    }
}

package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.Gravity;

import com.peldeno.diandian.R;
import com.peldeno.diandian.databinding.DialogInnerPermissionBinding;

import kotlin.Pair;
import razerdp.basepopup.BasePopupWindow;

/**
 * Explains, at the top of the screen, which permission the system is asking for and why, while
 * the system's request is open.
 */
public class DialogPermission extends BasePopupWindow {

    /** tip: the permission's name and what the app uses it for. */
    public DialogPermission(Context context, Pair<String, String> tip) {
        super(context);
        setContentView(R.layout.dialog_inner_permission);
        setPopupGravity(Gravity.TOP);
        setBackground(false);
        setOutSideDismiss(false);
        DialogInnerPermissionBinding binding = DialogInnerPermissionBinding.bind(getContentView());
        binding.tvPermissionTitle.setText(tip.getFirst() + "权限使用说明");
        binding.tvPermissionDesc.setText(tip.getSecond());
    }
}

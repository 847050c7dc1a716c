// Stand-in for the vendored NiceDialog's BaseNiceDialog (sources missing): a DialogFragment from a layout, with side margins and outside-cancel.
package com.peldeno.diandian.widget.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cf.ViewConvertListener;
import cf.ViewHolder;

public abstract class BaseNiceDialog extends DialogFragment {

    /**
     * These fields are not saved in the instance state, so a dialog recreated by the
     * FragmentManager starts with them at their defaults, whereas NiceDialog stores the layout and
     * listener and restores them in onCreate.
     */
    private int layoutId;
    private int margin;
    private boolean outCancel = true;
    private ViewConvertListener convertListener;

    public BaseNiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public BaseNiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    /** Space left and right of the dialog, in dp. */
    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) convertListener.convert(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(outCancel);
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, getResources().getDisplayMetrics());
        window.setLayout(getResources().getDisplayMetrics().widthPixels - 2 * side, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

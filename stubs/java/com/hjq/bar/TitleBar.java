// Stand-in for the TitleBar library's com.hjq.bar.TitleBar: a bar with left, title and right text views.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import titlebar.TitleBarListener;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private static ITitleBarStyle defaultStyle;

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private TitleBarListener listener;

    /** Sets the look every title bar created afterwards starts with. */
    public static void setDefaultStyle(ITitleBarStyle style) {
        defaultStyle = style;
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = dp(12);
        leftView = child(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = child(Gravity.CENTER, 0);
        rightView = child(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        titleView.setSingleLine(true);
        setMinimumHeight(dp(48));
        ITitleBarStyle style = defaultStyle;
        if (style != null) {
            if (getBackground() == null) setBackground(style.getBackground(context));
            leftView.setText(style.getLeftTitle(context));
            titleView.setTextColor(style.getTitleColor(context));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getTitleSize(context));
            leftView.setTextColor(style.getChildColor(context));
            rightView.setTextColor(style.getChildColor(context));
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getChildSize(context));
            rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getChildSize(context));
        } else {
            // Without a default style the only styling this stub applies is a black title, whereas
            // the library falls back to its own light bar style when none was set.
            titleView.setTextColor(Color.BLACK);
        }
        // Reads only attributes written on the layout tag in the res-auto namespace, so values
        // that come from a style or theme are never seen, unlike the library, which reads them
        // through obtainStyledAttributes.
        if (attrs != null) {
            CharSequence text = attrText(attrs, "title");
            if (text != null) titleView.setText(text);
            text = attrText(attrs, "leftTitle");
            if (text != null) leftView.setText(text);
            text = attrText(attrs, "rightTitle");
            if (text != null) rightView.setText(text);
            int icon = attrs.getAttributeResourceValue(NS, "leftIcon", 0);
            if (icon != 0) setLeftIcon(icon);
            icon = attrs.getAttributeResourceValue(NS, "rightIcon", 0);
            if (icon != 0) setRightIcon(icon);
        }
        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    private TextView child(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, 0, padding, 0);
        view.setCompoundDrawablePadding(dp(4));
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Nullable
    private CharSequence attrText(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return getResources().getText(res);
        return attrs.getAttributeValue(NS, name);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(v);
        else if (v == titleView) listener.onTitleClick(v);
        else if (v == rightView) listener.onRightClick(v);
    }

    public TitleBar setOnTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public TitleBar setLeftTitle(int id) {
        return setLeftTitle(getResources().getText(id));
    }

    public TitleBar setLeftTitle(CharSequence title) {
        leftView.setText(title);
        return this;
    }

    public CharSequence getLeftTitle() {
        return leftView.getText();
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setLeftIcon(int id) {
        return setLeftIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setLeftIcon(@Nullable Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        if (drawable != null && defaultStyle != null && defaultStyle.getLeftTitle(getContext()) != null
                && defaultStyle.getLeftTitle(getContext()).equals(leftView.getText())) {
            leftView.setText(null);
        }
        return this;
    }

    @Nullable
    public Drawable getLeftIcon() {
        return leftView.getCompoundDrawablesRelative()[0];
    }

    public TitleBar setRightIcon(int id) {
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(@Nullable Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    @Nullable
    public Drawable getRightIcon() {
        return rightView.getCompoundDrawablesRelative()[2];
    }
}

/*
 * Implements the indicator library's IPagerTitleView as a centred 16sp text padded 12dp on each
 * side. The indicator calls onSelected and onDeselected as the page changes, and those two switch
 * the colour and the weight.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of the widget pages: bold and dark while its page is shown, grey otherwise.
 */
public class MyTabView extends AppCompatTextView implements IPagerTitleView {

    private static final int SELECTED_COLOR = Color.parseColor("#16191E");
    private static final int NORMAL_COLOR = Color.parseColor("#9BA3B2");

    public MyTabView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        // Starts in the unselected style so the tab looks right before the indicator first calls
        // back; both index arguments are ignored.
        onDeselected(0, 0);
    }

    public void setTitle(CharSequence title) {
        setText(title);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(SELECTED_COLOR);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(NORMAL_COLOR);
        setTypeface(Typeface.DEFAULT);
    }

    /**
     * The in-between scroll callbacks do nothing, so the style switches at once on selection
     * instead of blending during a swipe.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}

/*
 * Measures the row normally, then, if the visible children with their margins are wider than the
 * space inside the padding, takes that excess from the text children in order, first one first.
 * Each text it shrinks gets one line with an end ellipsis and a capped max width, and a second
 * measure applies the caps.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A horizontal row whose text children shrink (and end in "…") so the row fits its width, while
 * the other children keep their size.
 */
public class EllipsizeLayout extends LinearLayout {

    public EllipsizeLayout(Context context) {
        this(context, null);
    }

    public EllipsizeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EllipsizeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Caps from an earlier pass are lifted first, so each measure starts from the texts'
        // natural widths; without this a text shrunk once would stay shrunk after the row had room
        // again.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getMaxWidth() != Integer.MAX_VALUE) {
                ((TextView) child).setMaxWidth(Integer.MAX_VALUE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With no width limit there is nothing to fit to, so the first measure stands.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // Margins count toward the width used because they take row space as well.
                used += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
        }
        // Example: 300 pixels available and children totalling 360 give an excess of 60.
        int excess = used - available;
        if (excess <= 0) {
            return;
        }
        // Earlier texts give way first: a first text 40 wide drops to 0 and leaves 20 of excess
        // for the next text. A width never goes below zero, so excess can remain if the texts run
        // out.
        for (int i = 0; i < getChildCount() && excess > 0; i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView) || child.getVisibility() == GONE) {
                continue;
            }
            TextView text = (TextView) child;
            text.setEllipsize(android.text.TextUtils.TruncateAt.END);
            text.setMaxLines(1);
            int width = Math.max(0, text.getMeasuredWidth() - excess);
            excess -= text.getMeasuredWidth() - width;
            text.setMaxWidth(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

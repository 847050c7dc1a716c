/*
 * A checkbox whose left compound drawable stays vertically centred against the whole text block
 * when the label wraps onto several lines. The bounds are recomputed after each layout pass, once
 * the size and line count are known.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

public class MultTextView extends AppCompatCheckBox {

    public static final String TAG = "SpecialTextView";

    public MultTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 居中图标
     */
    public final void centerDrawable() {
        // getCompoundDrawables returns the drawables in the order left, top, right, bottom, so
        // index 0 is the left icon.
        Drawable[] drawables = getCompoundDrawables();
        Drawable leftDrawable = drawables[0];
        // Example: with 120 px of content height and 3 lines, offset = 120 × (1 − 1/3) × −1/2 =
        // −40, which lifts the icon by 40 px. With a single line the factor is 0, so the offset is
        // 0.
        if (leftDrawable == null) {
            return;
        }
        // 计算多行文本时，图标居中位置：
        // 高度为View总高度，作为多行时的图标总高度，lineCount<=maxLines
        float offset = (getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop()) *
                (1 - 1 / (float) Math.min(getLineCount(), getMaxLines())) * -1 / 2.0f;
        // 单行时（offset = 0），图标居中位置：
        // 高度为文本高度
        leftDrawable.setBounds(
                0,
                (int) offset,
                leftDrawable.getIntrinsicWidth(),
                (int) offset + leftDrawable.getIntrinsicHeight());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs after super.onLayout so that getTop, getBottom and getLineCount reflect the
        // new layout.
        centerDrawable();
    }

}

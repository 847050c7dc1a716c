/*
 * Builds three badge ImageViews in the constructor, placed in order along the row, and exposes a
 * visibility setter and an icon setter for each. Setting an icon first resizes the badge to the
 * given dp size and then loads the url into it with Glide; until then a badge is wrap-content with
 * no image.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

/**
 * A row of up to three grade badges of a user, each an image of its own size (in dp).
 */
public class LabelView extends LinearLayout {

    /**
     * Fixed order along the row: first, then second, then third.
     */
    private final ImageView firstGrade;
    private final ImageView secondGrade;
    private final ImageView thirdGrade;

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // Badges of different heights are centred vertically in the row.
        setGravity(Gravity.CENTER_VERTICAL);
        firstGrade = addGrade(context);
        secondGrade = addGrade(context);
        thirdGrade = addGrade(context);
    }

    /**
     * Every badge, the last included, gets a 4dp end margin, so the row ends with that gap.
     */
    private ImageView addGrade(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(dp(4));
        addView(view, params);
        return view;
    }

    /**
     * Converts dp to pixels by the screen density and truncates: 3dp at density 2.75 is 8.25,
     * giving 8.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * width and height are in dp, so 20 by 12 at density 2 becomes 40 by 24 pixels;
     * setLayoutParams makes the new size take effect.
     */
    private void setGradeIcon(ImageView view, String url, int width, int height) {
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.width = dp(width);
        params.height = dp(height);
        view.setLayoutParams(params);
        Glide.with(this).load(url).into(view);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE also removes the badge and its margin from the
     * row, while INVISIBLE keeps its space.
     */
    public void setFirstGradeVisibility(int visibility) {
        firstGrade.setVisibility(visibility);
    }

    public void setSecondGradeVisibility(int visibility) {
        secondGrade.setVisibility(visibility);
    }

    public void setThirdGradeVisibility(int visibility) {
        thirdGrade.setVisibility(visibility);
    }

    public void setFirstGradeIcon(String url, int width, int height) {
        setGradeIcon(firstGrade, url, width, height);
    }

    public void setSecondGradeIcon(String url, int width, int height) {
        setGradeIcon(secondGrade, url, width, height);
    }

    public void setThirdGradeIcon(String url, int width, int height) {
        setGradeIcon(thirdGrade, url, width, height);
    }
}

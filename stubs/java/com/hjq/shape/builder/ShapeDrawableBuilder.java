// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape.builder): a rounded, stroked background for one view.
package com.hjq.shape.builder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ShapeDrawableBuilder {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    private final View view;
    public int solidColor = Color.TRANSPARENT;
    @Nullable
    public int[] solidGradientColors;
    public int strokeColor = Color.TRANSPARENT;
    @Nullable
    public int[] strokeGradientColors;
    public int strokeWidth;
    private final float[] radii = new float[8];

    /** Reads shape_solidColor, shape_strokeColor, shape_strokeWidth and shape_radius from the layout, if given. */
    public ShapeDrawableBuilder(View view, @Nullable AttributeSet attrs) {
        // Only these four attributes are read, and straight from the AttributeSet rather than a
        // TypedArray, so values set through a style or theme are not applied. ShapeView also reads
        // state, gradient and shadow attributes.
        this.view = view;
        if (attrs == null) return;
        boolean any = false;
        Integer color = color(attrs, "shape_solidColor");
        if (color != null) { solidColor = color; any = true; }
        color = color(attrs, "shape_strokeColor");
        if (color != null) { strokeColor = color; any = true; }
        Float size = dimension(attrs, "shape_strokeWidth");
        if (size != null) { strokeWidth = Math.round(size); any = true; }
        size = dimension(attrs, "shape_radius");
        if (size != null) { setRadius(size, size, size, size); any = true; }
        if (any) intoBackground();
    }

    @Nullable
    private Integer color(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return ContextCompat.getColor(view.getContext(), res);
        String value = attrs.getAttributeValue(NS, name);
        return value != null && value.startsWith("#") ? Color.parseColor(value) : null;
    }

    @Nullable
    private Float dimension(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) return view.getResources().getDimension(res);
        String value = attrs.getAttributeValue(NS, name);
        if (value == null) return null;
        // Only dp, dip and px values are read. Any other unit, such as sp, leaves the attribute
        // unset, where a TypedArray would convert it.
        int unit = value.endsWith("dp") || value.endsWith("dip") ? TypedValue.COMPLEX_UNIT_DIP : value.endsWith("px") ? TypedValue.COMPLEX_UNIT_PX : -1;
        if (unit < 0) return null;
        return TypedValue.applyDimension(unit, Float.parseFloat(value.replaceAll("[a-z]+$", "")), view.getResources().getDisplayMetrics());
    }

    /** A plain fill, dropping any fill gradient. */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    /** A plain outline colour, dropping any outline gradient. */
    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        strokeGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        return this;
    }

    /** Draws the shape as the view's background. */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii.clone());
        if (solidGradientColors != null && solidGradientColors.length > 1) {
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        // Only the first outline gradient colour is used, drawn as a plain stroke; ShapeView draws
        // the outline as a gradient.
        int color = strokeGradientColors != null && strokeGradientColors.length > 0 ? strokeGradientColors[0] : strokeColor;
        if (color != Color.TRANSPARENT) {
            // an outline colour without a width gets a 1 dp line, so it shows
            int width = strokeWidth > 0 ? strokeWidth : Math.round(view.getResources().getDisplayMetrics().density);
            drawable.setStroke(width, color);
        }
        view.setBackground(drawable);
    }
}

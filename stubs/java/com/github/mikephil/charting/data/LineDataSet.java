// Stand-in for MPAndroidChart's LineDataSet: the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {

    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF8CEAFF, circleColor = 0xFF8CEAFF;
    private float lineWidth = 1f, circleRadius = 8f, valueTextSize = 17f;
    private float dashLineLength, dashSpaceLength, dashPhase;
    private IFillFormatter fillFormatter;
    private boolean mDrawValues = true, mDrawCircleHole = true, mDrawIcons = true, mDrawFilled;
    /** formLineWidth and formSize of the legend entry */
    private float mFormLineWidth = 1f, mFormSize = 8f;
    private Drawable mFillDrawable;

    public LineDataSet(List<? extends Entry> entries, String label) {
        this.entries = (List<Entry>) entries;
        this.label = label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * Stored as given here; MPAndroidChart clamps the width to 0 to 10 and keeps it in pixels.
     */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Stored as given here; MPAndroidChart ignores radii below 1 and keeps the radius in pixels.
     */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        dashLineLength = lineLength;
        dashSpaceLength = spaceLength;
        dashPhase = phase;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setFormLineWidth(float formLineWidth) {
        mFormLineWidth = formLineWidth;
    }

    public void setFormSize(float formSize) {
        mFormSize = formSize;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}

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
    /** drawValues */
    public boolean m = true;
    /** drawCircleHole */
    public boolean O = true;
    /** formLineWidth and formSize of the legend entry */
    public float j = 1f, i = 8f;
    /** drawIcons */
    public boolean l = true;
    /** drawFilled */
    public boolean E;
    /** fillDrawable */
    public Drawable B;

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

    /** setColor */
    public void y1(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** setCircleColor */
    public void n2(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** setLineWidth */
    public void g2(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** setCircleRadius */
    public void t2(float radius) {
        circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    /** setValueTextSize */
    public void N(float size) {
        valueTextSize = size;
    }

    /** enableDashedHighlightLine(lineLength, spaceLength, phase) */
    public void W1(float lineLength, float spaceLength, float phase) {
        dashLineLength = lineLength;
        dashSpaceLength = spaceLength;
        dashPhase = phase;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        fillFormatter = formatter;
    }

    public IFillFormatter getFillFormatter() {
        return fillFormatter;
    }
}

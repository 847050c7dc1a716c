// Stand-in for MPAndroidChart's PieDataSet: the slices, their colours and spacing.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private float sliceSpace, selectionShift = 18f;
    /** xValuePosition and yValuePosition: where the slice labels and values are drawn */
    private ValuePosition mXValuePosition = ValuePosition.INSIDE_SLICE, mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(0xFF8CEAFF);
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setXValuePosition(ValuePosition xValuePosition) {
        mXValuePosition = xValuePosition;
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
        mYValuePosition = yValuePosition;
    }

    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** The colour of slice i; the colours repeat when there are more slices. */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}

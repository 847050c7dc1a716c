// Stand-in for MPAndroidChart's BarLineChartBase: the axes and the settings of charts with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public abstract class BarLineChartBase<T> extends Chart<T> {

    protected final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    protected final XAxis xAxis = new XAxis();
    protected boolean drawGridBackground, dragEnabled = true, scaleEnabled = true, pinchZoom, doubleTapZoom = true;
    protected int gridBackgroundColor = 0xFFF0F0F0;
    protected float minVisibleXRange, maxVisibleXRange = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** getAxisLeft */
    public YAxis C1() {
        return axisLeft;
    }

    /** getAxisRight */
    public YAxis E1() {
        return axisRight;
    }

    /** getXAxis */
    public XAxis n0() {
        return xAxis;
    }

    /** setDrawGridBackground */
    public void B2(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** setGridBackgroundColor */
    public void q2(int color) {
        gridBackgroundColor = color;
    }

    /** setDragEnabled */
    public void v2(boolean enabled) {
        dragEnabled = enabled;
    }

    /** setScaleEnabled */
    public void L2(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** setPinchZoom */
    public void I2(boolean enabled) {
        pinchZoom = enabled;
    }

    /** setDoubleTapToZoomEnabled */
    public void A2(boolean enabled) {
        doubleTapZoom = enabled;
    }

    /** setVisibleXRange(min, max) */
    public void Q2(float minXRange, float maxXRange) {
        minVisibleXRange = minXRange;
        maxVisibleXRange = maxXRange;
    }

    /** clearAllViewportJobs: the stand-in queues no viewport jobs, so there is nothing to drop. */
    public void K() {
    }
}

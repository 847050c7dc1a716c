// Stand-in for MPAndroidChart's BarLineChartBase: the axes and the settings of charts with x and y axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public abstract class BarLineChartBase<T> extends Chart<T> {

    protected final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    protected final XAxis xAxis = new XAxis();
    /**
     * The drag, scale, pinch and double-tap flags are only stored; this stub has no drag or zoom
     * gestures, unlike MPAndroidChart.
     */
    protected boolean drawGridBackground, dragEnabled = true, scaleEnabled = true, pinchZoom, doubleTapZoom = true;
    protected int gridBackgroundColor = 0xFFF0F0F0;
    protected float minVisibleXRange, maxVisibleXRange = Float.MAX_VALUE;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapZoom = enabled;
    }

    /**
     * The range is stored but never applied when drawing, unlike MPAndroidChart, which limits
     * zooming to it.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        minVisibleXRange = minXRange;
        maxVisibleXRange = maxXRange;
    }

    /** The stand-in queues no viewport jobs, so there is nothing to drop. */
    public void clearAllViewportJobs() {
    }
}

// Stand-in for MPAndroidChart's AxisBase: range, granularity, labels and line settings of an axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected float axisMinimum = Float.NaN, axisMaximum = Float.NaN, granularity;
    protected boolean granularityEnabled, drawGridLines = true, drawAxisLine = true, drawZeroLine;
    protected int gridColor = 0xFFDDDDDD;
    protected IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public float getAxisMinimum() {
        return Float.isNaN(axisMinimum) ? 0f : axisMinimum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The set minimum, or the data's when none is set. */
    public float rangeMin(float dataMin) {
        return Float.isNaN(axisMinimum) ? Math.min(0, dataMin) : axisMinimum;
    }

    /** The set maximum, or the data's when none is set. */
    public float rangeMax(float dataMax) {
        return Float.isNaN(axisMaximum) ? dataMax : axisMaximum;
    }

    /** Label spacing: the granularity when set, widened so that at most about six labels show. */
    public float step(float min, float max) {
        float step = granularity > 0 ? granularity : Math.max((max - min) / 5f, 1e-6f);
        while ((max - min) / step > 6) step *= 2;
        return step;
    }

    public String label(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this)
                : String.valueOf(Math.round(value * 100) / 100f);
    }
}

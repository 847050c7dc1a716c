// Stand-in for MPAndroidChart's LineChart: draws each data set as a plain polyline over labelled axes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    /** Value range shown and the content rectangle, set on each draw. */
    private float xMin, xMax, yMin, yMax, left, top, right, bottom;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isEmpty() {
        for (ILineDataSet set : data.getDataSets()) {
            if (!((LineDataSet) set).getEntries().isEmpty()) return false;
        }
        return true;
    }

    private float px(float x) {
        return left + (xMax == xMin ? 0 : (x - xMin) / (xMax - xMin) * (right - left));
    }

    private float py(float y) {
        return bottom - (yMax == yMin ? 0 : (y - yMin) / (yMax - yMin) * (bottom - top));
    }

    private void computeRange() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry e : ((LineDataSet) set).getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        xMin = xAxis.rangeMin(dxMin);
        xMax = xAxis.rangeMax(dxMax);
        yMin = axisLeft.rangeMin(dyMin);
        yMax = axisLeft.rangeMax(dyMax);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        computeRange();
        axisLeft.applyTo(paint, dp);
        float labelWidth = 0;
        float yStep = axisLeft.step(yMin, yMax);
        for (float v = yMin; v <= yMax + yStep / 2; v += yStep) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.label(v)));
        }
        left = getPaddingLeft() + (axisLeft.isEnabled() ? labelWidth + 6 * dp : 4 * dp);
        top = getPaddingTop() + paint.getTextSize();
        right = getWidth() - getPaddingRight() - 8 * dp;
        bottom = getHeight() - getPaddingBottom() - (xAxis.isEnabled() ? paint.getTextSize() * 2 : 4 * dp);
        if (drawGridBackground) {
            paint.setColor(gridBackgroundColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        // Only left-axis and x labels are drawn; this stub draws no right axis, grid lines or
        // value labels, unlike MPAndroidChart.
        if (axisLeft.isEnabled()) drawYLabels(canvas, yStep, dp);
        if (xAxis.isEnabled()) drawXLabels(canvas, dp);
        for (ILineDataSet set : data.getDataSets()) drawSet(canvas, (LineDataSet) set, dp);
    }

    private void drawYLabels(Canvas canvas, float step, float dp) {
        axisLeft.applyTo(paint, dp);
        paint.setTextAlign(Paint.Align.RIGHT);
        for (float v = yMin; v <= yMax + step / 2; v += step) {
            canvas.drawText(axisLeft.label(v), left - 4 * dp, py(v) + paint.getTextSize() / 3, paint);
        }
    }

    private void drawXLabels(Canvas canvas, float dp) {
        xAxis.applyTo(paint, dp);
        paint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.step(xMin, xMax);
        for (float v = xMin; v <= xMax + step / 2; v += step) {
            canvas.drawText(xAxis.label(v), px(v), bottom + paint.getTextSize() * 1.5f, paint);
        }
    }

    private void drawSet(Canvas canvas, LineDataSet set, float dp) {
        if (set.getEntries().isEmpty()) return;
        Path line = new Path();
        // Entries are joined by straight segments in list order whatever the set's mode, unlike
        // MPAndroidChart's cubic and stepped modes.
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            if (i == 0) line.moveTo(px(e.getX()), py(e.getY()));
            else line.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled()) {
            // Without a formatter this stub fills down to the bottom of the range, whereas
            // MPAndroidChart's default formatter may fill to zero or the top.
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
            Path fill = new Path(line);
            fill.lineTo(px(set.getEntries().get(set.getEntries().size() - 1).getX()), py(fillY));
            fill.lineTo(px(set.getEntries().get(0).getX()), py(fillY));
            fill.close();
            canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                // This stub tints with the line colour at reduced alpha, not with the set's fill
                // colour and fill alpha as MPAndroidChart does.
                paint.setColor(set.getColor() & 0x40FFFFFF);
                canvas.drawPath(fill, paint);
            }
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * dp);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (Entry e : set.getEntries()) {
            // The set's circle radius is halved here, so dots are half the size MPAndroidChart
            // draws, and they are drawn whatever the circle setting.
            canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * dp / 2, paint);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSets().size(); i++) {
            for (Entry e : ((LineDataSet) data.getDataSets().get(i)).getEntries()) {
                // Only horizontal distance counts and there is no limit, so any tap picks the
                // nearest-x entry; MPAndroidChart ignores taps beyond its highlight distance.
                float d = Math.abs(px(e.getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e, i, px(e.getX()), py(e.getY()));
                }
            }
        }
        return best;
    }
}

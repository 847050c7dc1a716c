// Stand-in for MPAndroidChart's Chart: holds the data the app sets, draws it plainly and reports taps on values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T> extends ViewGroup {

    protected T data;
    protected String noDataText = "No chart data available.";
    protected MarkerView marker;
    protected Highlight highlight;
    protected OnChartValueSelectedListener selectedListener;
    /**
     * This stub keeps the description and legend only so they can be configured; it draws neither,
     * unlike MPAndroidChart.
     */
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    /**
     * The extra offsets and drag deceleration are stored but not used by this stub's drawing or
     * touch handling.
     */
    protected final float[] extraOffsets = new float[4];
    protected boolean touchEnabled = true, highlightPerTap = true;
    protected float dragDeceleration = 0.9f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** The data last set, so what the chart shows can be read back. */
    public T getData() {
        return data;
    }

    /** Drops the data and any highlight. */
    public void clear() {
        data = null;
        highlight = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDeceleration = coef;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        selectedListener = l;
    }

    /** Null clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    /** The stand-in draws the final state at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** The stand-in draws the final state at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    /** True when there is nothing to draw. */
    protected abstract boolean isEmpty();

    protected abstract void drawData(Canvas canvas);

    /** The value under a tap, or null. */
    protected abstract Highlight highlightAt(float x, float y);

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || isEmpty()) {
            paint.setColor(0xFF888888);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (marker != null && highlight != null) {
            marker.refreshContent(highlight.getEntry(), highlight);
            marker.draw(canvas, highlight.getDrawX(), highlight.getDrawY());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        // Every ACTION_UP counts as a tap here, even at the end of a drag. Tapping the same value
        // again keeps it highlighted, while MPAndroidChart clears the highlight on a repeat tap.
        if (event.getAction() == MotionEvent.ACTION_UP && highlightPerTap) {
            highlight = highlightAt(event.getX(), event.getY());
            if (selectedListener != null) {
                if (highlight == null) selectedListener.onNothingSelected();
                else selectedListener.onValueSelected(highlight.getEntry(), highlight);
            }
            invalidate();
        }
        return true;
    }
}

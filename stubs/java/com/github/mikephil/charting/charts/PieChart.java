// Stand-in for MPAndroidChart's PieChart: draws plain slices, the hole and the centre text, and picks the tapped slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues, drawHole = true, drawCenterText = true, rotationEnabled = true;
    private int holeColor = 0xFFFFFFFF, transparentCircleColor = 0xFFFFFFFF, transparentCircleAlpha = 100;
    private float holeRadius = 50f, transparentCircleRadius = 55f, rotationAngle = 270f, centerTextSize = 12f;
    private CharSequence centerText = "";
    private Typeface centerTextTypeface;
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private float cx, cy, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** setHoleRadius, in percent of the radius */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** setTransparentCircleRadius, in percent of the radius */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * Stored but never read here, so the chart cannot be turned by touch; MPAndroidChart rotates
     * the pie with a drag when this is on.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** setCenterTextSize, in dp */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected boolean isEmpty() {
        return data.getDataSet().getEntries().isEmpty();
    }

    private float total() {
        float total = 0;
        for (PieEntry e : data.getDataSet().getEntries()) total += Math.abs(e.getValue());
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float dp = getResources().getDisplayMetrics().density;
        PieDataSet set = data.getDataSet();
        float l = extraOffsets[0] * dp, t = extraOffsets[1] * dp, r = getWidth() - extraOffsets[2] * dp,
                b = getHeight() - extraOffsets[3] * dp;
        cx = (l + r) / 2;
        cy = (t + b) / 2;
        radius = Math.max(0, Math.min(r - l, b - t) / 2 - set.getSelectionShift() * dp);
        float total = total(), angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f;
            float rr = highlight != null && highlight.getEntry() == e ? radius + set.getSelectionShift() * dp : radius;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - rr, cy - rr, cx + rr, cy + rr), angle, sweep, true, paint);
            // Slice space is drawn here as a line in the hole colour along each slice's start
            // edge, where MPAndroidChart shrinks the slices to leave a gap between them.
            if (set.getSliceSpace() > 0) {
                paint.setColor(holeColor);
                paint.setStrokeWidth(set.getSliceSpace() * dp);
                double a = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + rr * (float) Math.cos(a), cy + rr * (float) Math.sin(a), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        drawValues(canvas, set, total, dp);
        if (drawCenterText && centerText.length() > 0) drawCenterText(canvas, dp);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float dp) {
        // No values are drawn without a formatter in this stub, unlike MPAndroidChart, which falls
        // back to its default value formatter.
        if (data.getValueFormatter() == null) return;
        paint.setColor(data.getValueTextColor());
        paint.setTextSize(data.getValueTextSize() * dp);
        paint.setTypeface(data.getValueTypeface());
        paint.setTextAlign(Paint.Align.CENTER);
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f;
            double mid = Math.toRadians(angle + sweep / 2);
            float rr = outside ? radius * 1.15f : radius * (1 + holeRadius / 100f) / 2;
            float value = usePercentValues && total != 0 ? e.getValue() / total * 100f : e.getValue();
            String[] lines = data.getValueFormatter().getFormattedValue(value, e, 0, viewPortHandler).split("\n");
            float y = cy + rr * (float) Math.sin(mid) - (lines.length - 1) * paint.getTextSize() / 2;
            for (String line : lines) {
                canvas.drawText(line, cx + rr * (float) Math.cos(mid), y, paint);
                y += paint.getTextSize();
            }
            angle += sweep;
        }
    }

    private void drawCenterText(Canvas canvas, float dp) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(centerTextSize * dp);
        textPaint.setTypeface(centerTextTypeface);
        int width = (int) Math.max(1, radius * holeRadius / 100f * 1.6f);
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        float dx = x - cx, dy = y - cy, distance = (float) Math.hypot(dx, dy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360) + 360) % 360;
        float total = total(), start = 0;
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            start += total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f;
            if (angle < start) return new Highlight(e, 0, x, y);
        }
        return null;
    }
}

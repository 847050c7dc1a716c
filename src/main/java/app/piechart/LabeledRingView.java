/*
 * Draws a ring chart of rounded gradient slices, then links each slice to a title and a label at
 * the left or right edge of the view. setSlices stores the list and its sums, onMeasure sets the
 * radius that leader lines start from, and onDraw moves the origin to the view centre, draws every
 * slice with drawSlice and then calls drawLeaders. drawLeaders walks the slices clockwise from the
 * top and places each label relative to the one before it with labelPointFor. It holds top-right
 * and bottom-left points on a stack so their labels are placed in reverse order. After the
 * translation all coordinates are relative to the centre, with y growing downward.
 */
package app.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import app.util.ScreenUtils2;

public class LabeledRingView extends View {
    /**
     * Sum of slice values as an int; the compound assignment in setSlices truncates the running
     * sum after each addition, e.g. values 2.5 and 2.5 give 2 and then 4.
     */
    public int total;
    /**
     * Exact float sum of slice values; drawLeaders divides each value by it to get that slice's
     * share of 360 degrees.
     */
    private float valueTotal;
    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint strokePaint = new Paint();
    public Path fillPath = new Path();
    public Path strokePath = new Path();
    /**
     * Outer edge of the painted band, which reaches in to outerRadius - 2 * ringWidth, so
     * ringWidth is half the band's thickness and the radius of its rounded caps.
     */
    public int outerRadius = ScreenUtils2.dpToPx(110.0F);
    public int ringWidth = ScreenUtils2.dpToPx(25.0F);
    public List < Slice > slices = new ArrayList < > ();
    /**
     * Unit for label layout: the longest diagonal leader segment, the outward shift of labels near
     * top and bottom, and half the spacing between stacked labels.
     */
    public int lineLength = ScreenUtils2.dpToPx(15.0F);
    /**
     * Circle where leader lines start, set in onMeasure from the height and separate from
     * outerRadius.
     */
    public int radius;
    public int edgeInset = ScreenUtils2.dpToPx(15.0F);
    public int labelGap = ScreenUtils2.dpToPx(10.0F);
    public Paint textPaint;

    public LabeledRingView(Context context) {
        super(context);
        initPaints();
    }

    public LabeledRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public LabeledRingView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Adds 0.5 before truncating so the result rounds to the nearest pixel, e.g. 13 sp at
     * scaledDensity 3 gives 39.
     */
    public final int spToPx(Context context, float sp) {
        return (int)(sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public final float cosOfDegrees(float degrees) {
        return (float) Math.cos(degrees * Math.PI / 180.0);
    }

    public final float sinOfDegrees(float degrees) {
        return (float) Math.sin(degrees * Math.PI / 180.0);
    }

    public final RectF circleBounds(float cx, float cy, float r) {
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    /**
     * Draws a dot of radius / 30 at the circle point, then a diagonal that reaches the label's
     * height while moving outward by at most lineLength, then a horizontal line to the label
     * point, all with the slice's gradient. Example: start y 100, label y 160, lineLength 45: the
     * diagonal ends 45 px outward at y 160. If the heights already match, only the horizontal line
     * is drawn.
     */
    public final void drawLeaderLine(Point point, Point point2,
                            Canvas canvas, Slice slice) {
        fillPaint.setShader(slice.getShader());
        canvas.drawCircle(point.x, point.y, radius/30, fillPaint);
        if (point.y != point2.y) {
            Point point3 = new Point(0,
                point2.y);
            int length = Math.abs(point.y - point2.y) > lineLength ?
                lineLength : Math.abs(point.y -
                    point2.y);
            if (point.x > 0) {
                point3.x = point.x + length;
            } else {
                point3.x = point.x - length;
            }
            canvas.drawLine(point.x, point.y,
                point3.x,
                point3.y,
                fillPaint);
            // The horizontal segment then starts from the elbow, not from the circle point.
            point = point3;
        }
        drawLabels(canvas, point2, slice);
        canvas.drawLine(point.x, point.y,
            point2.x, point2.y, fillPaint);
    }

    public final float measureTextWidth(String s) {
        return textPaint.measureText(s);
    }

    public final void drawLabels(Canvas canvas, Point point, Slice slice) {
        drawLabel(canvas, point,
            slice.getTitle(),
            true, slice);
        drawLabel(canvas, point,
            slice.getLabel(), false,
            slice);
    }

    // Places the label at the left or right edge of the view, pushed further out near the top and bottom.
    public final Point edgeLabelPoint(Point point) {
        Point point2 = new Point();
        point2.x = point.x >
            0 ? getWidth() / 2 -
            edgeInset : -getWidth() / 2 +
            edgeInset;
        // Points farther than five sixths of radius from the horizontal axis, e.g. beyond 250 when
        // radius is 300, move a further lineLength away from it.
        if (Math.abs(point.y) > radius *
                5 / 6) {
            point2.y = point.y + (point.y > 0 ? lineLength :
                -lineLength);
        } else {
            point2.y = point.y;
        }
        return point2;
    }

    // Chooses the label position, moving it away from the previous label when the two would overlap.
    public final Point labelPointFor(Point point, Point point2) {
        // With no previous label, or one on the other side of the vertical axis, there is nothing
        // to avoid.
        if (point2 == null || point.x * point2.x < 0) {
            return edgeLabelPoint(point);
        }
        // The default edge spot is kept when the previous label is at least 1.5 lineLength away
        // and nearer the horizontal axis on the same half; otherwise the label goes two
        // lineLengths beyond the previous one, away from the axis. Example: lineLength 45,
        // previous y 100, current y 120: the gap of 20 is too small, so the label goes to y 190.
        if (Math.abs(point2.y - point.y) >=
            lineLength *
                3 / 2 && ((point.y >= 0 && point2.y <=
                point.y) || (point.y < 0 && point2.y >=
                point.y))) {
            return edgeLabelPoint(point);
        }
        Point point3 = new Point();
        point3.x = point.x >
            0 ? getWidth() / 2 -
            edgeInset : -getWidth() / 2 +
            edgeInset;
        point3.y = point.y >=
            0 ? point2.y +
            lineLength * 2 :
            point2.y -
                lineLength * 2;
        return point3;
    }

    /**
     * Angles are in degrees with 0 pointing right; screen y grows downward, so increasing angles
     * turn clockwise and -90 is the top.
     */
    public final Point pointOnCircle(float angle) {
        Point point = new Point();
        point.x = (int)(Math.cos(Math.toRadians((double)angle)) * radius * 7.0 / 7.0);
        point.y = (int)(Math.sin(Math.toRadians((double)angle)) * radius * 7.0 / 7.0);
        return point;
    }

    /**
     * Every constructor calls this, so the paints are set up before the first draw; textPaint is
     * created here, not at its declaration.
     */
    public final void initPaints() {
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.0f);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
    }

    /**
     * True when both coordinates agree in sign, with zero matching either sign, so both points
     * share a quadrant.
     */
    public final boolean sameSide(Point p1, Point p2) {
        return (p1.x * p2.x >= 0) && (p1.y * p2.y >= 0);
    }

    // Draws the deferred leader lines in reverse order, walking the slice index back with each one.
    public final void drawStackedLeaders(Stack < Point > stack, int i,
                                   Canvas canvas, Point point) {
        while (!stack.isEmpty()) {
            Point point2 = stack.pop();
            // Each popped point is placed relative to the label just placed, starting with the
            // point nearest the horizontal axis, so labels stack outward from it.
            point = labelPointFor(point2, point);
            drawLeaderLine(point2,
                point, canvas,
                slices.get(i));
            // Points were pushed in slice order, so the index must start at the slice of the last
            // pushed point and count down.
            --i;
        }
    }

    /**
     * Keeps the given list itself and recomputes both sums, then redraws at once and once more 20
     * ms later.
     */
    public void setSlices(List < Slice > list) {
        slices = list;
        total = 0;
        valueTotal = 0f;
        for (Slice dataSlice: list) {
            total += dataSlice.getValue();
            valueTotal += dataSlice.getValue();
        }
        invalidate();
        postDelayed(new Runnable() {
            @Override public void run() {
                LabeledRingView.this.invalidate();
            }
        }, 20);
    }
    /**
     * Builds one slice starting on the positive x axis and rotates the canvas to its start angle.
     * The first contour is the outer arc plus a half-circle cap of radius ringWidth, centred
     * mid-band at the end angle. The inner arc starts a second contour that ends with a half
     * circle at angle 0, and the even-odd fill leaves the areas where these outlines overlap
     * unfilled.
     */
    public final void drawSlice(Canvas canvas, float rotation, float sweep,
                               SweepGradient gradient) {
        canvas.save();
        canvas.rotate(rotation, 0f, 0f);
        fillPath.reset();
        fillPath.setFillType(Path.FillType.EVEN_ODD);
        fillPath.arcTo(circleBounds(0f, 0f, outerRadius), 0, sweep, false);
        fillPath.arcTo(circleBounds(cosOfDegrees(sweep) * (
                         outerRadius -
                         ringWidth),
                     sinOfDegrees(sweep) * (outerRadius -
                     ringWidth), ringWidth), sweep,
            180, false);
        fillPath.arcTo(circleBounds(0f, 0f,
                     outerRadius -
                     ringWidth * 2), 0, sweep, true);
        fillPath.arcTo(circleBounds(outerRadius -
                     ringWidth, 0,
                     ringWidth), 0, 180, false);
        fillPaint.setShader(gradient);
        canvas.drawPath(fillPath, fillPaint);
        // The same outline again, with the start half circle as a separate contour, stroked with
        // the 3 px white paint over the fill.
        strokePath.reset();
        strokePath.setFillType(Path.FillType.EVEN_ODD);
        strokePath.arcTo(circleBounds(0f, 0f, outerRadius), 0, sweep, false);
        strokePath.arcTo(circleBounds(cosOfDegrees(sweep) * (
                         outerRadius -
                         ringWidth),
                     sinOfDegrees(sweep) * (outerRadius -
                     ringWidth), ringWidth), sweep,
            180, false);
        strokePath.arcTo(circleBounds(0f, 0f,
                     outerRadius -
                     ringWidth * 2), 0, sweep, true);
        strokePath.arcTo(circleBounds(outerRadius -
                     ringWidth, 0,
                     ringWidth), 0, 180, true);
        canvas.drawPath(strokePath, strokePaint);
        canvas.restore();
    }
    public final void drawLeaders(Canvas canvas) {
        float[] cumulativeAngles = new float[slices.size()];
        Point[] pts = new Point[slices.size()];
        Stack<Point> stack = new Stack< > ();
        Point point = null;
        for (int i = 0; i < slices.size(); ++i) {
            float value = slices.get(i).getValue();
            // Values under 0.5 are raised to 0.5, and the sweep here is a share of valueTotal.
            // Example: values 30 and 70 give sweeps 108 and 252, and mid angles -36 and 144.
            if (value < 0.5) value = 0.5f;
             float sweep = value * 1f / valueTotal * 360f;
            float midAngle = sweep / 2.0f + (i > 0 ? cumulativeAngles[i - 1] : 0.0f) - 90.0f;
            // Holds only this slice's sweep until the lines below add the previous total, so the
            // mid angle above uses only the slices before i.
            cumulativeAngles[i] = sweep;
            pts[i] = pointOnCircle(midAngle);
            // point carries the previous label point, which labelPointFor keeps the new label
            // clear of.
            point = labelPointFor(pts[i], point);
            if (i > 0) {
                cumulativeAngles[i] += cumulativeAngles[i - 1];
            }
            // Top-right and bottom-left points are deferred: in those quadrants clockwise order
            // moves toward the horizontal axis while labelPointFor pushes labels away from it, so
            // they are drawn in reverse from the stack.
            if (pts[i].x < 0 && pts[i].y > 0 || pts[i].x > 0 &&
                    pts[i].y < 0) {
                // A deferred point in a different quadrant from the stack top flushes the earlier
                // run first.
                if (!stack.isEmpty() && !
                        sameSide(stack.peek(), pts[i])) {
                    drawStackedLeaders(stack, i - 1, canvas,
                        null);
                    point = pts[i - 1];
                }
                stack.push(pts[i]);
                // The last slice flushes the stack, using the first slice's circle point as the
                // neighbour to avoid.
                if (i == slices.size() - 1) {
                    drawStackedLeaders(stack, i, canvas,
                        pts[0]);
                }
            } else {
                // Leaving a deferred run flushes it, then this label is placed relative to the
                // previous slice's circle point.
                if (!stack.isEmpty()) {
                    drawStackedLeaders(stack, i - 1, canvas,
                        null);
                    point = labelPointFor(pts[i],
                        pts[i - 1]);
                }
                drawLeaderLine(pts[i], point,
                    canvas,
                    slices.get(i));
            }
        }
    }

    /**
     * The title baseline sits above the leader end and the label baseline below it; on the right
     * half the text is shifted left by its own width so it ends at the label point.
     */
    public final void drawLabel(Canvas canvas, Point point, String text,
                          boolean isTitle, Slice slice) {
        if (text != null) {
            float x =  point.x + (point.x > 0 ? -measureTextWidth(text) : 0);
            float y;
            if(isTitle){
                y = point.y -
                        (lineLength - labelGap) / 2
                        -
                        5;
                textPaint.setColor(slice.getColor());
                textPaint.setTextSize(spToPx(getContext(), 13f));
            }else{
                y = point.y + (lineLength +
                        labelGap) / 2;
                textPaint.setColor(Color.parseColor("#FFAAAAAA"));
                textPaint.setTextSize(spToPx(getContext(), 11f));
            }
            canvas.drawText(
                    text,
                    x, y,
                    textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the spec sizes whatever their mode; radius becomes 7/24 of the height, e.g. 280
        // for a height of 960.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        radius = height * 7 / 24;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getWidth() / 2, getHeight() / 2);
        float previous = 0;
        float startAngle = -90f;
        for (int i = 0; i < slices.size(); i++) {
            // Each slice starts where the previous one ended, the first one at -90, the top.
            startAngle += previous;
            float value = slices.get(i).getValue();
            if (value < 0.5) value = 0.5f;
            // Here values are read as percentages of 100, e.g. 25 sweeps 90 degrees; a value of
            // exactly 100 is drawn as 359.9 degrees and does not move the next start angle.
            if (value == 100) {
                drawSlice(canvas, startAngle, 359.9f, slices.get(i).getShader());
            } else {
                float sweep = value / 100 * 360;
                drawSlice(canvas, startAngle, sweep, slices.get(i).getShader());
                previous = sweep;
            }
        }
        // Leaders come after all slices so their lines and labels are painted on top, in the same
        // centred coordinates.
        drawLeaders(canvas);
        canvas.restore();
    }
}

/*
 * Draws an animated pie or donut chart whose slice angles are in proportion to their integer
 * values, and computes anchor, elbow and label points for each slice's callout line. onSizeChanged
 * fixes the radius and the drawing bounds. Attaching to a window starts a ValueAnimator that
 * advances drawnAngle and progressFraction and requests redraws. onDraw hands its canvas to
 * drawPie, which fills slices clockwise from the top until their cumulative sweep reaches
 * drawnAngle. Separator lines and the center hole are painted in the background color over the
 * slices, so they read as gaps in the chart.
 */
package com.peldeno.diandian.widget.donut;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    private Path path;
    private RectF bounds, tempRect;
    private int viewWidth, viewHeight;

    private Path arcPath = new Path();
    private int radius;

    private PathMeasure pathMeasure = new PathMeasure();

    private Paint paint;
    private List<PieSlice> slices;

    private List<Point> points;
    private int strokeWidth = 0;

    private float holeRatio = 0f;
    /**
     * drawnAngle is how many degrees of the pie the animation has revealed so far. When
     * explodeDistance is positive, each slice is offset outward along its middle direction, and
     * separators and the hole are skipped.
     */
    private float drawnAngle = 0f, explodeDistance;
    private float progressFraction;
    /**
     * Canvas of the current onDraw pass; drawPie returns without drawing while it is null.
     */
    private Canvas canvas;

    private int backgroundColor = 0;

    /**
     * Static, so every instance shares one duration, and a change only affects animations started
     * after it.
     */
    public static long animDuration = 1000;
    private ValueAnimator animator;

    private Point firstPoint;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 starts the first slice at the top.
     */
    private int startAngle = -90;
    /**
     * Reused for each slice's start point on the circle, so firstPoint ends up referring to this
     * same object.
     */
    private Point linePoint = new Point();

    public PieChartView(Context context) {
        super(context);
        initPaints();
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

        path = new Path();
        bounds = new RectF();
        tempRect = new RectF();
        slices = new ArrayList<>();
        points = new ArrayList<>();

    }

    /**
     * Stores the value and returns it; called from the animator's update listener.
     */
    public static float setAnimPhaseAngle(PieChartView pieChartView, float phaseAngle){

        pieChartView.drawnAngle = phaseAngle;
        return phaseAngle;
    }

    public static float setAnimPhaseFraction(PieChartView pieChartView, float phaseFraction){

        pieChartView.progressFraction = phaseFraction;
        return phaseFraction;
    }

    private void drawPie() {
        if (canvas == null) {
            return;
        }

        canvas.drawColor(backgroundColor);

        paint.setStyle(Paint.Style.FILL);

        // Total of all slice values. With no slices the loop below does nothing, and only the
        // background and the hole are drawn.
        int sum = 0;

        for (PieSlice slice : slices)
            sum += slice.value;

        // Each slice's sweep is its value times 360 over the total; values 1 and 3 give sweeps of
        // 90 and 270 degrees.
        float degreesPerUnit = 360f / sum;
        float sumAngle = startAngle;

        points.clear();

        float fauxArcCumul = 0f;

        for (PieSlice slice : slices) {
            float arcSweep = slice.value * degreesPerUnit;

            slice.sweepAngle = arcSweep;

            // Adding 90 measures the angle from twelve o'clock, so sin gives the x offset and
            // minus cos the y offset. The first slice at -90 lands at (cx, cy - radius), the top
            // of the circle.
            double angle = (90f + sumAngle) / 360.0 * 2 * Math.PI;

            int newX = (int) (viewWidth / 2 + radius * Math.sin(angle));
            int newY = (int) (viewHeight / 2 - radius * Math.cos(angle));

            linePoint.set(newX, newY);

            // Only the first slice starts exactly at startAngle, so this records the start point
            // once per pass.
            if (strokeWidth > 0 && sumAngle == startAngle) {
                firstPoint = linePoint;
            }

            // Anchor point just outside the arc, at the middle of the slice's sweep
            double tmpAngle = (sumAngle + slice.sweepAngle / 2f) / 360.0 * 2 * Math.PI;
            // xdegree is positive when the slice's middle points into the left half, and ydegree
            // when it points into the upper half, because screen y grows downward. These two signs
            // pick the callout branch below. A first slice of 90 degrees has its middle at -45, so
            // xdegree is about -0.71 and ydegree about 0.71, and its callout goes right and up.
            double ydegree = -Math.sin(tmpAngle);
            double xdegree = -Math.cos(tmpAngle);

            double ysin = Math.cos(tmpAngle);
            double xsin = Math.sin(tmpAngle);

            // The anchor sits 10 pixels beyond the radius, along the slice's middle direction.
            int anchorX = (int) (viewWidth / 2 + (radius + 10) * Math.cos(tmpAngle));
            int anchorY = (int) (viewHeight / 2 + (radius + 10) * Math.sin(tmpAngle));

            // The elbow moves 0.2 radius sideways, away from the chart, and about 0.14 radius (0.2
            // times cos 45) up or down. The label point continues 0.7 radius horizontally from the
            // elbow, at the same height.
            if (xdegree > 0) {
                if (ydegree > 0) {

                    slice.setAnchorPoint(new Point(anchorX,anchorY));

                    Point elbow = new Point(
                            (int) (anchorX - 0.2f * radius),
                            (int) (anchorY - 0.2f * radius * Math.cos(Math.toRadians(45)))
                    );

                    slice.setElbowPoint(elbow);
                    slice.setLabelPoint(new Point(
                            (int) (elbow.x - 0.7f * radius),
                            elbow.y
                    ));

                } else {
                    slice.setAnchorPoint(new Point(anchorX,anchorY));

                    Point elbow = new Point(
                            (int) (anchorX - 0.2f * radius),
                            (int) (anchorY + 0.2f * radius * Math.cos(Math.toRadians(-45)))
                    );

                    slice.setElbowPoint(elbow);
                    slice.setLabelPoint(new Point(
                            (int) (elbow.x - 0.7f * radius),
                            elbow.y
                    ));
                }

            } else {
                if (ydegree > 0) {

                    slice.setAnchorPoint(new Point(anchorX,anchorY));

                    Point elbow = new Point(
                            (int) (anchorX + 0.2f * radius),
                            (int) (anchorY - 0.2f * radius * Math.cos(Math.toRadians(45)))
                    );
                    slice.setElbowPoint(elbow);
                    slice.setLabelPoint(new Point(
                            (int) (elbow.x + 0.7f * radius),
                            elbow.y
                    ));
                } else {
                    slice.setAnchorPoint(new Point(anchorX,anchorY));

                    Point elbow = new Point(
                            (int) (anchorX + 0.2f * radius),
                            (int) (anchorY + 0.2f * radius * Math.cos(Math.toRadians(-45)))
                    );
                    slice.setElbowPoint(elbow);
                    slice.setLabelPoint(new Point(
                            (int) (elbow.x + 0.7f * radius),
                            elbow.y
                    ));
                }
            }

            // Running total of the sweeps so far, compared with drawnAngle to decide how much of
            // the pie is revealed.
            fauxArcCumul += Math.abs(arcSweep);

            paint.setStyle(Paint.Style.FILL);

            paint.setColor(slice.color);

            if (explodeDistance > 0) {

                if (fauxArcCumul <= drawnAngle) {
                    // Shifts the whole bounding box by explodeDistance along the slice's middle
                    // direction, which moves the wedge away from the center.
                    tempRect.set(
                            bounds.left - (float) (explodeDistance * xdegree),
                            bounds.top - (float) (explodeDistance * ydegree),
                            bounds.right - (float) (explodeDistance * xdegree),
                            bounds.bottom - (float) (explodeDistance * ydegree)
                    );
                    canvas.drawArc(tempRect, sumAngle, slice.sweepAngle, true, paint);

                } else {
                    // Draws only the revealed part of this slice, then stops, because the later
                    // slices are not reached yet.
                    canvas.drawArc(tempRect, sumAngle, slice.sweepAngle - Math.abs(drawnAngle - fauxArcCumul), true, paint);
                    break;
                }

            } else {

                // The >= 360 test keeps float rounding in the cumulative sum from cutting off the
                // last slice once the full circle is reached.
                if (fauxArcCumul <= drawnAngle || drawnAngle >= 360f) {

                    canvas.drawArc(bounds, sumAngle, slice.sweepAngle, true, paint);

                } else {
                    // Trims the sweep by the overshoot. With sweeps 90 and 270 and drawnAngle 200,
                    // the second slice's total is 360, so it is drawn with 270 - 160 = 110 degrees
                    // and ends exactly at 200.
                    canvas.drawArc(bounds, sumAngle, slice.sweepAngle - Math.abs(drawnAngle - fauxArcCumul), true, paint);
                    break;
                }

            }

            sumAngle += slice.sweepAngle;

            // Draws a background-colored line from the center to this slice's start point, leaving
            // a gap between wedges. The style is still FILL, but drawLine uses the stroke width
            // regardless.
            if (strokeWidth > 0 && explodeDistance == 0) {

                paint.setColor(backgroundColor);
                paint.setStrokeWidth(strokeWidth);

                canvas.drawLine(getWidth() / 2, getHeight() / 2, linePoint.x, linePoint.y, paint);
            }
        }

        // Draws the separator at the top once more, after all wedges are painted. The line goes
        // straight up, which matches the startAngle of -90.
        if (strokeWidth > 0 && firstPoint != null && explodeDistance == 0) {
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2 - radius, paint);
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);

        // A background-colored disc of radius times holeRatio, painted over the wedges, turns the
        // pie into a donut.
        if (holeRatio > 0 && explodeDistance == 0) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, radius * holeRatio, paint);
        }
    }

    public void addSlice(PieSlice slice) {
        if (slices != null)
            slices.add(slice);
    }

    public void clearSlices() {
        if (slices != null)
            slices.clear();
    }


    /**
     * Paint.reset clears the anti-alias and dither flags set in initPaints, so they are turned
     * back on here.
     */
    public void resetPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(255);
    }

    public void setAnimDuration(long ANIM_DURATION) {
        PieChartView.animDuration = ANIM_DURATION;
    }

    public void setChartBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Clamps to 0..1; 0 leaves a full pie with no hole.
     */
    public void setHoleRatio(float holeRatio) {
        if (holeRatio > 1) {
            holeRatio = 1;
        } else if (holeRatio < 0) {
            holeRatio = 0;
        }
        this.holeRatio = holeRatio;
    }

    @Deprecated
    public void setLineWidth(int lineWidth) {
        this.strokeWidth = lineWidth;
    }

    /**
     * Animates from 0 to 720 linearly. The first half sweeps drawnAngle from 0 to 360. From 360 to
     * 648, progressFraction rises from 0 to 0.8, and after that it is set to 1. At 504, for
     * example, the angle is held at 360 and the fraction is 0.4.
     */
    public void startAnimation() {
        animator = ValueAnimator.ofFloat(0f, 2f * 360f);
        animator.setDuration(animDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float ang = (float) animation.getAnimatedValue();

                if (ang < 360f) {

                    setAnimPhaseAngle(PieChartView.this, ang);
                    setAnimPhaseFraction(PieChartView.this, 0f);
                } else if (ang < 360f + 288f) {
                    setAnimPhaseAngle(PieChartView.this, 360f);
                    setAnimPhaseFraction(PieChartView.this, (ang - 360f) / 360f);
                } else {
                    setAnimPhaseAngle(PieChartView.this, 360f);
                    setAnimPhaseFraction(PieChartView.this, 1f);
                }
                // postInvalidate queues a redraw, so onDraw picks up the new phase values.
                PieChartView.this.postInvalidate();
            }
        });

        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach restarts the reveal from an empty chart.
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops further redraw requests once the view has left the window.
        if (animator != null)
            animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Exceptions thrown while drawing are printed and caught here, so a failing frame does not
        // propagate out of onDraw.
        try {
            this.canvas = canvas;
            drawPie();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // radius is a third of the shorter side and drives the callout points, the separators and
        // the hole. bounds spans the whole view, so the wedges fill an oval the size of the view.
        radius = Math.min(w, h) / 3;
        int x = (w - h / 2) / 2;
        int y = h / 4;
        bounds.set(0, 0, viewWidth, viewHeight);

    }

    /**
     * One wedge. Value and color come from the caller, while drawPie fills in sweepAngle and the
     * three callout points, so these stay zero or null until the chart has been drawn once.
     */
    public static class PieSlice {

        private static final DecimalFormat percentFormat = new DecimalFormat("0.0%");

        public Point anchorPoint;
        public Point elbowPoint;
        public Point labelPoint;
        public String label;
        public int value;
        public int color;
        public float sweepAngle;

        public PieSlice(int value, int color) {
            this.value = value;
            this.color = color;
        }

        public PieSlice(String label, int value, int color) {
            this.label = label;
            this.value = value;
            this.color = color;
        }

        public Point getElbowPoint() {
            return elbowPoint;
        }

        public Point getLabelPoint() {
            return labelPoint;
        }

        /**
         * Share of the full circle this slice covers; a sweep of 90 gives "25.0%".
         */
        public String getPercentText() {
            return percentFormat.format(sweepAngle / 360f);
        }

        public Point getAnchorPoint() {
            return anchorPoint;
        }

        public void setElbowPoint(Point elbowPoint) {
            this.elbowPoint = elbowPoint;
        }

        public void setLabelPoint(Point labelPoint) {
            this.labelPoint = labelPoint;
        }

        public void setAnchorPoint(Point anchorPoint) {
            this.anchorPoint = anchorPoint;
        }

    }

}

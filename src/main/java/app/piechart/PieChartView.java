/*
 * Draws an animated pie chart of filled wedges, each sized by its share of the summed integer
 * values. startAnimation runs on attach, moves sweepAngle from 0 to 360 and asks for redraws;
 * onDraw stores the canvas and calls drawSectors, which cuts the wedges off at the current
 * sweepAngle. drawSectors also stores an anchor, elbow and label point on each Sector, so these
 * exist only once a draw has reached that sector. onSizeChanged must run before drawing, as it
 * sets the bounds and radius that drawSectors reads.
 */
package app.piechart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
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

    public Paint paint;
    public Path path;
    public RectF outerBounds;
    public RectF innerBounds;

    /**
     * Distance each wedge is pushed outward along its middle angle; when positive, separators and
     * the centre circle are skipped.
     */
    public float innerOffset;
    public Path arcPath = new Path();
    public PathMeasure pathMeasure = new PathMeasure();
    public List<Sector> sectors;
    public int strokeWidth = 0;
    public float centerRatio = 0;
    /**
     * Current reveal angle set by the animator; wedges beyond it are cut off.
     */
    public float sweepAngle = 0;
    public int width, height;
    public int radius;
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * Android arc angle of the first wedge; -90 is the top.
     */
    public int startAngle = -90;
    /**
     * Static, so all PieChartViews share one duration, and a change affects animations started
     * later in any instance.
     */
    public static long duration = 1000;
    public Canvas canvas;

    public List<Point> points;
    /**
     * Reused for each sector's start point on the circle; firstPoint is assigned this same object,
     * not a copy.
     */
    public Point lastPoint = new Point();
    public Point firstPoint;

    public PieChartView(Context context) {
        super(context);
        init();
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        path = new Path();
        outerBounds = new RectF();
        innerBounds = new RectF();
        sectors = new ArrayList<>();
        points = new ArrayList<>();
    }

    public void resetPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(0x100);
    }

    public void setDuration2(long duration) {
        PieChartView.duration = duration;
    }

    public void setFillColor(int fillColor) {
        backgroundColor = fillColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Clamped to 0..1, e.g. 1.5 becomes 1; the centre circle's radius is radius times this.
     */
    public void setCenterRatio(float centerRatio) {
        if (centerRatio > 1) {
            centerRatio = 1;
        } else if (centerRatio < 0) {
            centerRatio = 0;
        }

        this.centerRatio = centerRatio;

    }

    @Deprecated
    public void setLegacyStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void addSector(Sector sector) {
        if (sectors != null) {
            sectors.add(sector);
        }
    }

    public void clearSectors() {
        if (sectors != null) {
            sectors.clear();
        }
    }

    public final void drawSectors() {
        if (canvas == null) {
            return;
        }
        canvas.drawColor(backgroundColor);

        paint.setStyle(Paint.Style.FILL);
        int count = 0;
        // count is an int sum and scale turns one unit into degrees, e.g. values 1 and 3 give 90
        // and 270; with no sectors the loop below does not run.
        for (Sector sector : sectors) {
            count += sector.value;
        }

        float scale = 360f / count;
        float lastAngle = startAngle;
        points.clear();
        float drawnAngle = 0;
        for (Sector sector : sectors) {

            sector.sweepAngle = sector.value * scale;
            // Adds 90 and uses sin and -cos, which points the same way as the arc angle: -90 gives
            // the top point (cx, cy - radius), and 0 the right point.
            double angle = (lastAngle + 90) / 360.0 * Math.PI * 2;
            lastPoint.set(
                    (int) (width / 2 + radius * Math.sin(angle)),
                    (int) (height / 2 - radius * Math.cos(angle)));

            if (strokeWidth > 0 && lastAngle == startAngle) {
                firstPoint = lastPoint;
            }

            // sin and cos hold the negated sine and cosine of the middle angle, so cos > 0 means
            // the left half and sin > 0 the upper half.
            double middleAngle = (lastAngle + sector.sweepAngle / 2) / 360.0 * Math.PI * 2;
            double sin = -Math.sin(middleAngle);
            double cos = -Math.cos(middleAngle);
            double sin45 = Math.cos(middleAngle);
            double cos45 = Math.sin(middleAngle);

            // The anchor sits 10 px outside radius; the elbow moves 0.2 radius outward and 0.2 *
            // cos 45 radius away from the centre line, and the label point a further 0.7 radius
            // out. Example: radius 300 gives elbow offsets 60 and 42, with the label 210 beyond
            // the elbow.
            int xp = (int) (width / 2 + Math.cos(middleAngle) * (radius + 10));
            int yp = (int) (height / 2 + (radius + 10) * Math.sin(middleAngle));
            if (cos > 0) {
                if (sin > 0) {
                    sector.setAnchor(new Point(xp, yp));
                    Point end = new Point((int) (xp - radius * 0.2F), (int) (yp - radius * 0.2F * Math.cos(Math.toRadians(45))));
                    sector.setElbow(end);
                    sector.setLabelPoint(new Point((int) (end.x - radius * 0.7F), end.y));
                } else {
                    sector.setAnchor(new Point(xp, yp));
                    Point end = new Point((int) (xp - radius * 0.2F), (int) (Math.cos(Math.toRadians(-45)) * (radius * 0.2F) + yp));
                    sector.setElbow(end);
                    sector.setLabelPoint(new Point((int) (end.x - radius * 0.7F), end.y));
                }
            } else {
                if (sin > 0) {
                    sector.setAnchor(new Point(xp, yp));
                    Point end = new Point((int) (radius * 0.2F + xp), (int) (yp - radius * 0.2F * Math.cos(Math.toRadians(45))));
                    sector.setElbow(end);
                    sector.setLabelPoint(new Point((int) (radius * 0.7F + end.x), end.y));
                } else {
                    sector.setAnchor(new Point(xp, yp));
                    Point end = new Point((int) (radius * 0.2F + xp), (int) (Math.cos(Math.toRadians(-45)) * (radius * 0.2F) + yp));
                    sector.setElbow(end);
                    sector.setLabelPoint(new Point((int) (radius * 0.7F + end.x), end.y));
                }
            }

            // Sweeps are summed to compare with sweepAngle. Example: sectors of 120 and 240 with
            // sweepAngle 200: the first is drawn whole, the second gets 240 - 160 = 80 degrees,
            // and the loop stops before later sectors and their points.
            drawnAngle += Math.abs(sector.sweepAngle);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(sector.color);

            if (innerOffset > 0) {
                // innerOffset times the negated cos and sin is subtracted, so the bounds shift
                // outward along the middle angle.
                innerBounds.set(
                        outerBounds.left - (float) (innerOffset * cos),
                        outerBounds.top - (float) (innerOffset * sin),
                        outerBounds.right - (float) (innerOffset * cos),
                        outerBounds.bottom - (float) (innerOffset * sin));
                if (drawnAngle <= sweepAngle) {
                    canvas.drawArc(innerBounds, lastAngle, sector.sweepAngle, true, paint);
                } else {
                    canvas.drawArc(innerBounds, lastAngle, sector.sweepAngle - Math.abs(sweepAngle - drawnAngle), true, paint);
                    break;
                }
            } else {
                // Once sweepAngle reaches 360 the wedge is drawn whole, even if the float sum of
                // sweeps ran slightly past 360.
                if (drawnAngle <= sweepAngle || sweepAngle >= 360f) {
                    canvas.drawArc(outerBounds, lastAngle, sector.sweepAngle, true, paint);
                } else {
                    canvas.drawArc(outerBounds, lastAngle, sector.sweepAngle - Math.abs(sweepAngle - drawnAngle), true, paint);
                    break;
                }
            }
            lastAngle += sector.sweepAngle;

            // Separator in the background colour along the sector's start edge, because lastPoint
            // was computed before lastAngle advanced.
            if (strokeWidth > 0 && innerOffset == 0) {
                paint.setColor(backgroundColor);
                paint.setStrokeWidth(strokeWidth);
                canvas.drawLine(getWidth() / 2, getHeight() / 2, lastPoint.x, lastPoint.y, paint);
            }
        }
        // Redraws a line from the centre straight up by radius; firstPoint is only tested for
        // null.
        if (strokeWidth > 0 && firstPoint != null && innerOffset == 0) {
            paint.setColor(backgroundColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2 - radius, paint);
        }

        // Draw the center circle
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        // Covers the middle with a circle in the background colour to make a ring, only when
        // wedges are not offset.
        if (centerRatio > 0 && innerOffset == 0) {
            canvas.drawCircle(width / 2, height / 2, radius * centerRatio, paint);
        }
    }

    public ValueAnimator animator;
    public float endProgress;

    public void startAnimation() {
        // Runs linearly from 0 to 720: below 360 it sets sweepAngle; after that sweepAngle stays
        // 360 while endProgress climbs toward 0.8, and from 648 endProgress holds at 1. With the
        // default 1000 ms, sweepAngle is 180 at 250 ms and 360 at 500 ms.
        animator = ValueAnimator.ofFloat(0, 720f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (value < 360) {// start animation
                    sweepAngle = value;
                    endProgress = 0;
                } else if (value < 648) {// end animation
                    sweepAngle = 360f;
                    endProgress = (value - 360f) / 360f;
                } else {
                    sweepAngle = 360f;
                    endProgress = 1f;
                }
                postInvalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new animator, so the reveal restarts from 0.
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // drawSectors reads the canvas from this field, so it is set first; an exception while
            // drawing is printed, and the frame keeps whatever was drawn before it.
            this.canvas = canvas;
            drawSectors();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // radius, used for anchors, separators and the centre circle, is a third of the shorter
        // side, while the wedges fill outerBounds, the whole view, so they are elliptical on a
        // non-square view.
        radius = (Math.min(w, h) / 3);
        int x = (w - h / 2) / 2;
        int y = h / 4;
        outerBounds.set(0, 0,  width, height);
    }

    /**
     * One wedge's input values, plus the sweep angle and leader points that drawSectors fills in.
     */
    public static class Sector {
        public static final DecimalFormat percentFormat = new DecimalFormat("0.0%");

        public String name;
        public int value;
        public int color;
        public float sweepAngle;
        public Point elbow, labelPoint, anchor;

        public Sector(String name, int value, int color) {
            this.name = name;
            this.value = value;
            this.color = color;
        }

        public Sector(int value, int color) {
            this.value = value;
            this.color = color;
        }

        public Point getElbow() {
            return elbow;
        }

        public Point getLabelPoint() {
            return labelPoint;
        }

        /**
         * Share of the full circle from the last computed sweep, e.g. 90 degrees gives 25.0%; it
         * reads 0.0% until drawSectors has run.
         */
        public String getPercentText() {
            return percentFormat.format(sweepAngle / 360f);
        }

        public Point getAnchor() {
            return anchor;
        }

        public void setElbow(Point elbow) {
            this.elbow = elbow;
        }

        public void setLabelPoint(Point labelPoint) {
            this.labelPoint = labelPoint;
        }

        public void setAnchor(Point anchor) {
            this.anchor = anchor;
        }
    }
}

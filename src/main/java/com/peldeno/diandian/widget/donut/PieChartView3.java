/*
 * Animated pie or donut chart. Slices added with addSlice are scaled to fill 360 degrees and swept
 * in over time; each then gets a leader line with a value above it and a label below.
 * onSizeChanged sets the centre, radius and bounds, so it must have run before the first draw. An
 * animator started on attach writes drawAngle, progress and textAlpha and then invalidates the
 * view. onDraw reads those values: drawChart draws slices up to drawAngle and stores each slice's
 * anchor, elbow and label points, which drawLabels uses once drawAngle reaches 360.
 */
package com.peldeno.diandian.widget.donut;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PieChartView3 extends View {
    public Paint paint;
    public Path path;
    public List<PieSlice> slices;
    public int viewWidth, viewHeight;

    public Path segmentPath = new Path();
    public PathMeasure pathMeasure = new PathMeasure();

    public float progress; // 动画绘制进度（0-1）

    public int separatorWidth = 0; // 分割线宽度
    public float centerRatio = 0; // 中心空心比例（0-1）
    public int textAlpha; // 文字透明度
    public float drawAngle = 0; // 当前正在绘制到的角度
    public int radius; // 饼图半径
    /**
     * Set at the start of each onDraw so drawChart and drawLabels draw on that frame's canvas. It
     * is only meaningful during a draw pass.
     */
    public Canvas drawCanvas; // 保存当前画布

    public int canvasColor = 0; // 画布颜色
    public int textSize = 30; // 文字大小
    public int labelOffset = 4; // 标签偏移
    public long duration = 1000; // 动画时长
    public ValueAnimator animator;

    public RectF offsetBounds ;
    public int startAngle = -90;

    /**
     * Distance in px to push every slice outward along its mid-angle. Any positive value also
     * turns off the separators and the centre hole. It has no setter, so it is assigned directly.
     */
    public float explodeOffset;

    public List<Point>  labelPoints ;

    public Point firstPoint;

    /**
     * A single Point reused for every slice's starting point on the rim, overwritten on each loop
     * pass.
     */
    public Point edgePoint = new Point();

    public RectF bounds ;

    public PieChartView3(Context context){
        super(context);
        initPaints();
    }

    public PieChartView3(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/KoseFontP-SC.ttf"));
        path = new Path();
        bounds = new RectF();
        offsetBounds = new RectF();
        slices = new ArrayList<>();
        labelPoints = new ArrayList<>();
    }

    public static class PieSlice {
        public String label;
        public int value;
        public int color;
        public Point anchor;
        public Point elbow;
        public Point labelPoint;
        public float sweepAngle;
        public static final DecimalFormat PERCENT_FORMAT = new DecimalFormat("0.0%");

        public PieSlice(String label, int value, int color) {
            this.label = label;
            this.value = value;
            this.color = color;
        }

        public Point getElbow() {
            return elbow;
        }

        public void setElbow(Point elbow) {
            this.elbow = elbow;
        }

        public Point getLabelPoint() {
            return labelPoint;
        }

        public void setLabelPoint(Point labelPoint) {
            this.labelPoint = labelPoint;
        }

        /**
         * Only meaningful after drawChart has set sweepAngle. A 90-degree slice formats as 25.0%.
         */
        public String getPercentText() {
            return PERCENT_FORMAT.format(sweepAngle / 360f);
        }

        public Point getAnchor() {
            return anchor;
        }

        public void setAnchor(Point anchor) {
            this.anchor = anchor;
        }
    }

    // 公共方法
    public void addSlice(PieSlice slice) {
        if (slices != null) {
            slices.add(slice);
        }
    }

    public void clearSlices() {
        if (slices != null) {
            slices.clear();
        }
    }

    /**
     * Read only when startAnimation builds the animator, so it must be set before the view is
     * attached to take effect.
     */
    public void setDuration3(long duration) {
        this.duration = duration;
    }

    public void setCanvasColor(int color) {
        this.canvasColor = color;
    }

    public void setSeparatorWidth(int width) {
        this.separatorWidth = width;
    }

    public void setCenterRatio(float ratio) {
        // Clamps to 0..1, so 1.5 becomes 1 and -0.2 becomes 0.
        this.centerRatio = ratio > 1 ? 1 : (ratio < 0 ? 0 : ratio);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animation starts on attach, so slices and duration should already be set by then.
        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the update listener from calling postInvalidate on a detached view.
        if (animator != null) animator.cancel();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       try {
           drawCanvas = canvas;
           drawChart();
           // Labels wait for the full sweep, because only then has drawChart run through every
           // slice without breaking early and set all anchor, elbow and label points.
           if(drawAngle==360){
              drawLabels();
           }
       }catch (Exception e){
           // Exceptions from a draw pass are printed instead of propagated, so that frame is
           // skipped rather than crashing the view.
           e.printStackTrace();
       }

    }

    public final void drawChart() {
        if (drawCanvas == null) return;

        drawCanvas.drawColor(canvasColor);
        paint.setStyle(Paint.Style.FILL);

        // Example: values 30 and 10 give a total of 40 and a scale of 9, so the sweeps are 270 and
        // 90 degrees.
        int total = 0;
        for (PieSlice slice : slices) total += slice.value;
        float scale = 360f / total;

        // This local shadows the field and advances by each sweep, while the field keeps the
        // chart's fixed start angle.
        float startAngle = this.startAngle;
        labelPoints.clear();
        float totalDrawnAngle = 0;

        // 基于当前绘制角度计算扫描角度并逐个绘制扇形
        for (PieSlice slice : slices) {
            slice.sweepAngle = slice.value * scale;

                // Converts the canvas angle to a clockwise-from-top angle in radians (6.283... is
                // 2π). Using sin for x and -cos for y lands on the same rim point as the canvas
                // angle. For example, a start of -90 gives clockAngle 0 and the top point (cx, cy
                // - radius).
                double clockAngle = (90.0F + startAngle) / 360.0 * 6.283185307179586;
                edgePoint.set((int) (viewWidth / 2 + radius * Math.sin(clockAngle)), (int) (viewHeight / 2 - radius * Math.cos(clockAngle)));

            if (separatorWidth > 0 && startAngle == this.startAngle) {
                firstPoint = edgePoint;
            }
            // Mid-angle of the slice in radians. The negated cos and sin point inward, so
            // anchorCos > 0 means the left half and anchorSin > 0 means the upper half.
            double labelAngle = (slice.sweepAngle / 2.0F + startAngle) / 360.0 * 6.283185307179586;
            double anchorCos = -Math.cos(labelAngle);
            double anchorSin = -Math.sin(labelAngle);


            // The anchor sits 10 px outside the rim on the mid-angle.
            int anchorX = (int) (Math.cos(labelAngle) * (radius + 10) + viewWidth / 2);
            int anchorY = (int) (viewHeight / 2 + (radius + 10) * Math.sin(labelAngle));

            // Left-half slices run their leader line leftward and right-half ones rightward;
            // upper-half elbows rise and lower-half ones drop. With radius 100 the elbow is 20 px
            // out and about 14 px up or down (0.2 * 100 * cos 45), then a 70 px horizontal run
            // reaches the label point. A 270-degree slice starting at -90 has a 45-degree
            // mid-angle, so it takes the lower-right branch.
            if (anchorCos > 0) {
                if (anchorSin > 0) {
                    slice.setAnchor(new Point(anchorX, anchorY));
                    int elbowY = (int) (anchorY - radius*0.2f * Math.cos(Math.toRadians(45)));
                    Point elbowPoint = new Point((int) (anchorX - radius*0.2f), elbowY);
                    slice.setElbow(elbowPoint);
                    Point labelPoint = new Point((int) (elbowPoint.x - radius*0.7f), elbowPoint.y);
                    slice.setLabelPoint(labelPoint);
                }else {
                    slice.setAnchor(new Point(anchorX, anchorY));
                    int elbowY = (int) (anchorY + radius*0.2f * Math.cos(Math.toRadians(-45)));
                    Point elbowPoint = new Point((int) (anchorX - radius*0.2f), elbowY);
                    slice.setElbow(elbowPoint);
                    Point labelPoint = new Point((int) (elbowPoint.x - radius*0.7f), elbowPoint.y);
                    slice.setLabelPoint(labelPoint);
                }
            } else {
                if (anchorSin > 0) {
                    slice.setAnchor(new Point(anchorX, anchorY));
                    int elbowY = (int) (anchorY - radius*0.2f * Math.cos(Math.toRadians(45)));
                    Point elbowPoint = new Point((int) (anchorX + radius*0.2f), elbowY);
                    slice.setElbow(elbowPoint);
                    Point labelPoint = new Point((int) (elbowPoint.x + radius*0.7f), elbowPoint.y);
                    slice.setLabelPoint(labelPoint);
                }else {
                    slice.setAnchor(new Point(anchorX, anchorY));
                    int elbowY = (int) (anchorY + radius*0.2f * Math.cos(Math.toRadians(-45)));
                    Point elbowPoint = new Point((int) (anchorX + radius*0.2f), elbowY);
                    slice.setElbow(elbowPoint);
                    Point labelPoint = new Point((int) (elbowPoint.x + radius*0.7f), elbowPoint.y);
                    slice.setLabelPoint(labelPoint);
                }
            }
            // 累计已绘制角度（使用slice.sweepAngle的绝对值）
            totalDrawnAngle += Math.abs(slice.sweepAngle);

            // 绘制当前slice
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(slice.color);
            if (explodeOffset>0){
                // Shifts the slice's oval outward along its mid-angle. Subtracting the negated cos
                // and sin adds explodeOffset times the outward unit direction.
                offsetBounds.set(bounds.left-(float) (explodeOffset * anchorCos), bounds.top -(float) (explodeOffset * anchorSin) ,bounds.right-(float) (explodeOffset * anchorCos), bounds.bottom-(float) (explodeOffset * anchorSin));
                // Same partial-sweep rule as the unexploded branch below, applied to the shifted
                // oval.
                if (totalDrawnAngle <=drawAngle) {
                    drawCanvas.drawArc(offsetBounds, startAngle, slice.sweepAngle, true, paint);
                }else {
                    float overshoot = Math.abs(drawAngle - totalDrawnAngle);
                    drawCanvas.drawArc(offsetBounds, startAngle, slice.sweepAngle - overshoot, true, paint);
                    break; // 终止后续绘制
                }

            }else {
                // A slice that fits under drawAngle is drawn whole. The first slice that passes it
                // is cut to the remainder and ends the loop. Example: sweeps of 270 and 90 with
                // drawAngle 300 draw 270, then 90 - 60 = 30 degrees.
                if (totalDrawnAngle <= drawAngle || drawAngle >= 360f) {
                    drawCanvas.drawArc(bounds, startAngle, slice.sweepAngle, true, paint);
                } else {
                    // 如果超出剩余角度，绘制部分并终止
                    float overshoot = Math.abs(drawAngle - totalDrawnAngle);
                    drawCanvas.drawArc(bounds, startAngle, slice.sweepAngle - overshoot, true, paint);
                    break; // 终止后续绘制
                }
            }

            // 更新下一个扇形的起始角度
            startAngle += slice.sweepAngle;

            // 绘制分割线
            if (separatorWidth > 0 && explodeOffset==0) {
                paint.setColor(canvasColor);
                paint.setStrokeWidth(separatorWidth);
                // The separator runs from the centre to this slice's starting edge in the canvas
                // colour, so it shows as a gap between slices.
                drawCanvas.drawLine(getWidth() / 2, getHeight() / 2, edgePoint.x, edgePoint.y, paint);
            }
        }

        // 绘制收尾分割线
        if (separatorWidth > 0 && firstPoint != null && explodeOffset==0) {
            paint.setColor(canvasColor);
            paint.setStrokeWidth(separatorWidth);
            // The closing separator runs from the centre straight up by one radius.
            drawCanvas.drawLine(getWidth() / 2, getHeight() / 2, getWidth() / 2, getHeight() / 2 - radius, paint);
        }

        // 绘制中心空心
        paint.setStyle(Paint.Style.FILL);
        // Drawn last in the canvas colour so it covers the inner ends of slices and separators.
        // With ratio 0.5 and radius 150, the hole has radius 75 px.
        paint.setColor(canvasColor);
        if (centerRatio > 0&& explodeOffset==0) {
            drawCanvas.drawCircle(viewWidth / 2, viewHeight / 2, radius * centerRatio, paint);
        }
    }


    public final void drawLabels() {
        resetPaint();
        for (PieSlice slice : slices) {
            drawSliceLabel(drawCanvas, slice, slice.getElbow(),slice.getLabelPoint());
        }
        if (textAlpha == 1.0f) {
            labelPoints.clear();
        }
    }

    public final void drawSliceLabel(Canvas canvas, PieSlice slice, Point elbowPoint,Point labelPoint) {
        // 绘制指示线
        path.reset();
        path.moveTo(slice.getAnchor().x, slice.getAnchor().y);
        path.lineTo(elbowPoint.x, elbowPoint.y);
        path.lineTo(labelPoint.x, labelPoint.y);

        // Clears the paint state left by the slice pass before styling the leader line.
        resetPaint();
        paint.setStrokeWidth(2);
        paint.setColor(slice.color);
        paint.setStyle(Paint.Style.STROKE);
        pathMeasure.setPath(path, false);
        segmentPath.reset();
        // Draws only the first progress fraction of the anchor–elbow–label path, so the leader
        // line grows as progress rises from 0 to 1.
        pathMeasure.getSegment(0, pathMeasure.getLength() * progress, segmentPath, true);
        canvas.drawPath(segmentPath, paint);

        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(slice.getAnchor().x, slice.getAnchor().y, 5, paint);

        // 绘制标签文字
        if (textAlpha > 0) {
            paint.setTextSize(textSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(Color.parseColor(""));
            // Alpha must be set after setColor, because setColor also replaces the alpha.
            paint.setAlpha(textAlpha);
            if (slice.label.contains("")){
                // Both texts are centred on the middle of the horizontal run. The value sits above
                // the line, labelOffset + 4 px over it.
                canvas.drawText("", (labelPoint.x - elbowPoint.x) / 2 + elbowPoint.x, elbowPoint.y - labelOffset -4, paint);
            }else {
                String valueText = slice.value + "";
                canvas.drawText(valueText, (labelPoint.x - elbowPoint.x) / 2 + elbowPoint.x, elbowPoint.y - labelOffset -4, paint);
            }

            // The label text is 10/13 of textSize and sits below the line. With textSize 30 and
            // labelOffset 4, that gives size 23 at (34 * 4) / 5 = 27 px below the elbow.
            paint.setTextSize(textSize*10/13);
            paint.setColor(Color.parseColor(""));
            canvas.drawText(slice.label, (labelPoint.x - elbowPoint.x) / 2 + elbowPoint.x, elbowPoint.y + (textSize+labelOffset)*4/5, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The radius is a third of the shorter side, so 600x450 gives 150, leaving the outer area
        // for leader lines and labels. bounds is the square around the centre that drawArc fills.
        radius = Math.min(w, h) / 3;

        bounds.set(
                viewWidth / 2 - radius,
                viewHeight / 2 - radius,
                viewWidth / 2 + radius,
                viewHeight / 2 + radius
        );
    }

    /**
     * Called before each label so that styles from the slice pass do not carry over into label
     * drawing.
     */
    public void resetPaint() {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setAlpha(256);
    }

    public void setTextSize(int size) {
        this.textSize = size;
    }

    @Deprecated
    public void setSeparatorWidthLegacy(int width) {
        this.separatorWidth = width;
    }

    public void setLabelOffset(int offset) {
        this.labelOffset = offset;
    }

    public void startAnimation() {
        // Runs linearly from 0 to 720, and the first half sweeps the slices. With a duration of
        // 1000 ms, the sweep takes 500 ms.
        animator = ValueAnimator.ofFloat(0, 720);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float angle = (float) animation.getAnimatedValue();
                if (angle < 360) { // 扇形动画阶段（0-360度）
                    drawAngle = angle;
                    progress = 0;
                    textAlpha = 0;
                } else if (angle < 648) { // 指示线与文字动画阶段（360-648度）
                    drawAngle = 360;
                    progress = (angle - 360) / 360f;
                    if (progress > 0.5f) {
                        textAlpha = (int) ((progress - 0.5f) / 0.5f * 255);
                    } else {
                        textAlpha = 0;
                    }
                } else {  // 完成阶段
                    drawAngle = 360;
                    progress = 1.0f;
                    textAlpha = 255;
                }
                // postInvalidate can be called from any thread, and it schedules onDraw to run
                // with the values just written.
                postInvalidate();
            }
        });
        animator.start();
    }


}

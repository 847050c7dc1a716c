/*
 * Custom view that draws a filled centre disc and a two-colour ring: one arc for progress, with 0
 * to 100 mapped onto 360 degrees, and one arc for the rest. onMeasure computes the radius and arc
 * bounds that both draw methods read, so drawing depends on a prior measure. setIndeterminate
 * starts or cancels a looping ValueAnimator. Its updates feed setProgress and rotate startAngle,
 * and its repeats swap the two arc colours. Attach and detach restart or cancel that animator.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

/**
 * Provides view for progress with two colors
 * The view can works as indeterminate progressbar
 */
public class CircleProgressView extends View {

    public static final Float FULL_ANGLE = 360F;
    /**
     * Maximum portion of progress
     */
    public final int maxProgress = 100;
    /**
     * Last progress in current moment of time
     */
    public float progress = 0F;
    /**
     * Track and remainder default to fully transparent, so the centre disc and the remainder arc
     * stay invisible until colours are set.
     */
    public int trackColor = Color.parseColor("#00000000");
    public int progressColor = Color.parseColor("#FFFBD38B");
    public int remainderColor = Color.parseColor("#00000000");
    /**
     * Width of painted line
     */
    public final int strokeWidth = 20;
    /**
     * Define how much does the arc start offset from the border
     */
    public final int startOffset = 5;
    /**
     * Abstract rectangle where arc should start and finish
     */
    public final RectF arcBounds = new RectF();
    /**
     * The paint, using here for brush
     */
    public final Paint paint = new Paint();
    /**
     * Animation duration for indeterminate state
     */
    public int duration = 1000;
    /**
     * Shift angle to create effect of progress changing
     */
    public float startAngle = -90.0F;
    /**
     * Radius of rendered arc, computed automatically depending of view size
     */
    public int radius;
    /**
     * Current width and height of the view
     */
    public int width, height;
    /**
     * Flag to make widget work as indeterminate progress
     */
    public boolean indeterminate;
    /**
     * Created lazily by startAnimation and reused after that; stays null until indeterminate mode
     * is first switched on.
     */
    public ValueAnimator animator;

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With indeterminate set, drawDeterminate runs, and it starts its arcs at the animated
        // startAngle; otherwise the arcs start at the fixed top, -90 degrees.
        if (indeterminate) {
            drawDeterminate(canvas);
        } else {
            drawIndeterminate(canvas);
        }
    }

    public final void drawDeterminate(Canvas canvas) {
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.FILL);
        // The disc radius is reduced by the stroke width so the fill sits inside the ring.
        canvas.drawCircle(width / 2F, height / 2F, radius - strokeWidth, paint);
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Example: progress 25 gives 360 / 100 * 25 = 90 degrees of progress arc, which leaves 270
        // for the remainder arc.
        float sweepAngle = FULL_ANGLE / maxProgress * progress;
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
        // The remainder arc starts where the progress arc ends, and the two sweeps add up to 360,
        // so together they close the circle.
        paint.setColor(remainderColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, startAngle + sweepAngle, FULL_ANGLE - sweepAngle, false, paint);
    }

    public final void drawIndeterminate(Canvas canvas) {
        paint.setColor(trackColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2F, height / 2F, radius - strokeWidth, paint);
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float sweepAngle = FULL_ANGLE / maxProgress * progress;
        // Canvas angles run clockwise from the three o'clock direction, so -90 is the top of the
        // circle.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);
        paint.setColor(remainderColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, -90 + sweepAngle, FULL_ANGLE - sweepAngle, false, paint);
    }

    public int getTrackColor() {
        return trackColor;
    }

    public void setTrackColor(int trackColor) {
        this.trackColor = trackColor;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getRemainderColor() {
        return remainderColor;
    }

    public void setRemainderColor(int remainderColor) {
        this.remainderColor = remainderColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    public void setIndeterminate(boolean indeterminate) {
        // Only a real change of state acts, so repeated calls with the same value neither restart
        // nor cancel the animator.
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            if (!indeterminate) {
                // Expects the animator created by an earlier switch to true.
                animator.cancel();
            } else {
                startAnimation();
            }
            invalidate();
        }
    }

    public void setProgress(float progress) {
        // No clamping is done: values outside 0 to 100 give sweeps below 0 or above 360 degrees.
        this.progress = progress;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // The radius is half the shorter side; e.g. a 200x120 view gives 60.
        radius = width > height ? height / 2 : width / 2;
        // Each side is inset by twice startOffset (10 px); in the 200x120 example the bounds span
        // 50 to 150 horizontally and 10 to 110 vertically.
        arcBounds.set(
                width / 2F - radius + startOffset * 2,
                height / 2F - radius + startOffset * 2,
                width / 2F + radius - startOffset * 2,
                height / 2F + radius - startOffset * 2
        );
    }

    public final void startAnimation() {
        if (animator == null) {
            // Each cycle runs progress from 5 to 95, so the arc never fully empties or fills.
            // Duration is read only here, so later setDuration calls do not change an existing
            // animator.
            animator = ValueAnimator.ofFloat(5F, 95F);
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = ((Float) animation.getAnimatedValue()).floatValue();
                    setProgress(value);
                    // Each frame also turns the start 2 degrees, so the ring spins while the arc
                    // grows.
                    startAngle += 2.0F;
                }
            });
            animator.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    // At each repeat the start steps back 18 degrees (3.6 per unit times 5), and
                    // the colours swap so the old remainder colour becomes the growing arc.
                    startAngle -= FULL_ANGLE / maxProgress * 5F;
                    int color = getRemainderColor();
                    setRemainderColor(getProgressColor());
                    setProgressColor(color);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }
            });
        }
        // The repeat count is set on every call, so the animation loops until it is cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when indeterminate mode is on and an animator exists but is not running,
        // e.g. after the view was detached and attached again.
        if (indeterminate && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless loop from updating a view that is off screen.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}

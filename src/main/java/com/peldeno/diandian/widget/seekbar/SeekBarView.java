/*
 * A custom View that draws a horizontal slider and turns touches into an integer value between min
 * and max. The constructor reads min, max and progress from the layout's android attribute
 * namespace and clamps them so that min <= progress <= max. onDraw maps progress to an x position
 * between the padded ends of the track. onTouchEvent maps the finger's x back to a value, and
 * redraws and notifies the listener only when that value changes. Colours, track thickness and
 * thumb radius can be changed later; a radius change also remeasures the view.
 */
package com.peldeno.diandian.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A horizontal slider over whole numbers from android:min to android:max (1 to 120 unless the
 * layout says otherwise): a track, the filled part up to the value and a round thumb the user
 * drags. The listener hears each new value.
 */
public class SeekBarView extends View {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnProgressChangedListener {
        void onProgressChanged(Number progress);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int min;
    private final int max;
    private int progress;
    private float thumbRadius;
    private OnProgressChangedListener listener;

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        min = attrs == null ? 1 : attrs.getAttributeIntValue(ANDROID_NS, "min", 1);
        // Clamped so max is never below min. A layout giving min 5 and max 3 ends with both at 5,
        // a slider that cannot move.
        max = Math.max(min, attrs == null ? 120 : attrs.getAttributeIntValue(ANDROID_NS, "max", 120));
        // The starting progress defaults to min and is clamped into range.
        progress = Math.max(min, Math.min(max, attrs == null ? min : attrs.getAttributeIntValue(ANDROID_NS, "progress", min)));
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.DKGRAY);
        setProgressWidth(4 * density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x33000000);
        // The view is drawn in software so the thumb paint's shadow layer shows; before Android 9,
        // hardware acceleration drew shadow layers only on text.
        setLayerType(LAYER_TYPE_SOFTWARE, thumbPaint);
    }

    public void setTrackColor(int color) {
        trackPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /** The height of the track in pixels. */
    public void setProgressWidth(float width) {
        trackPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setThumbRadius(int radius) {
        thumbRadius = radius;
        // The measured height depends on the radius, so the view is remeasured as well as redrawn.
        requestLayout();
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for the thumb's diameter plus vertical padding. The width follows the
        // parent's measure spec.
        int height = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The track's ends are inset by the thumb radius, so the thumb stays inside the padding at
     * either extreme.
     */
    private float startX() {
        return getPaddingLeft() + thumbRadius;
    }

    private float endX() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float thumbX() {
        // Maps progress linearly onto the track. With start 10, end 110, min 1, max 120 and
        // progress 60, the thumb sits at 10 + 100 × 59 / 119 ≈ 59.6. When min equals max the
        // formula would divide by zero, so the thumb stays at the start.
        return max == min ? startX() : startX() + (endX() - startX()) * (progress - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float x = thumbX();
        canvas.drawLine(startX(), cy, endX(), cy, trackPaint);
        // The filled part is drawn over the full track up to the thumb's centre. The thumb is
        // drawn last so it covers the round cap there.
        canvas.drawLine(startX(), cy, x, cy, progressPaint);
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider declines the whole gesture, leaving it to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag. Falling through lets a
                // single tap jump the value to the touch point.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                float width = endX() - startX();
                float fraction = width <= 0 ? 0 : (event.getX() - startX()) / width;
                // The touch fraction is clamped to 0..1 and rounded to the nearest step. With the
                // track from 10 to 110, min 1 and max 120, a touch at x = 60 gives 0.5 × 119 =
                // 59.5, which rounds to 60, so the value is 61.
                int value = min + Math.round(Math.max(0f, Math.min(1f, fraction)) * (max - min));
                // Moves that stay within the same step neither redraw nor notify.
                if (value != progress) {
                    progress = value;
                    invalidate();
                    if (listener != null) {
                        listener.onProgressChanged(progress);
                    }
                }
                // Consuming DOWN is what keeps the later MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands interception back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

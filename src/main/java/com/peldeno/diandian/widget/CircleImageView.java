/*
 * Draws a CENTER_CROP image clipped to the largest circle that fits the view, with a filled circle
 * beneath it and a stroked ring around it. The three setters only change paint state and call
 * invalidate, so each change shows on the next onDraw.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle, over a circle background colour and inside an optional border.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    /**
     * Kept apart from the stroke width because onDraw shrinks the image circle by it.
     */
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults give no visible background and a black border, which shows only once
        // setBorderWidth sets a positive width.
        backgroundPaint.setColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setCircleBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Example: a 100x80 view gives centre (50,40) and radius 40; a border of 4 leaves an inner
        // radius of 36 for both background and image.
        float innerRadius = radius - borderWidth;
        canvas.drawCircle(cx, cy, innerRadius, backgroundPaint);
        clipPath.reset();
        clipPath.addCircle(cx, cy, innerRadius, Path.Direction.CW);
        // save and restore confine the clip to the image, so the border drawn afterwards is not
        // cut by it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // A stroke is centred on its path, so drawing at radius minus half the width makes the
            // ring span from the inner radius to the view's edge: with radius 40 and width 4 it is
            // drawn at 38 and covers 36 to 40.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}

/*
 * Draws a horizontal rounded bar whose filled part shows targetProgress as a fraction of
 * maxProgress, over a full-width background bar. onMeasure stores width and height, and onDraw
 * uses them to size both rectangles. An animated setProgress starts a two-phase run on two
 * main-thread handlers: decrementHandler raises currentProgress in steps of 2 past maxProgress,
 * then hands over to incrementHandler. incrementHandler lowers currentProgress in steps of 2 until
 * it drops below targetProgress, then clears animating so the target itself is drawn. Both paints
 * are built from the two color fields, which are also kept across state save and restore.
 */
package com.peldeno.diandian.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.peldeno.diandian.R;

public class ProgressView extends View {
    public final String savedInstanceKey = "saved_instance";
    public final String chooseColorKey = "chooseColor";
    public final String bgColorKey = "bgColor";
    public int width, height;
    public int progressColor, bgColor;
    public Paint progressPaint, bgPaint;

    /**
     * setProgress clamps values to this and onDraw divides by it; changing it through
     * setMaxProgress does not re-clamp a target that is already set.
     */
    public float maxProgress = 100;
    public float targetProgress;
    public int currentProgress = 0;
    public boolean animating = false;

    public int getBgColor() {
        return bgColor;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public double getMaxValue() {
        return maxProgress;
    }

    public ProgressView(Context context) {
        super(context);
        progressColor = ContextCompat.getColor(getContext(), R.color.common_accent_color);
        bgColor = ContextCompat.getColor(getContext(), R.color.transparent);
        initPaints();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressColor = ContextCompat.getColor(getContext(), R.color.common_accent_color);
        bgColor = ContextCompat.getColor(getContext(), R.color.transparent);
        initPaints();
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressColor = ContextCompat.getColor(getContext(), R.color.common_accent_color);
        bgColor = ContextCompat.getColor(getContext(), R.color.transparent);
        initPaints();
    }

    /**
     * Builds new anti-aliased paints from the color fields, so colors written straight into those
     * fields only take effect after this runs again, as onRestoreInstanceState does.
     */
    public final void initPaints() {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(bgColor);
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
    }

    /**
     * A zero value is ignored and the previous target stays on screen, while values above
     * maxProgress are cut to maxProgress. With animation, the counter restarts at 0 and pending
     * climb messages are cleared before the first step is posted 30 ms later. Without animation,
     * the view just redraws at the target.
     */
    public void setProgress(float progress, boolean animated) {
        if (progress == 0) {
            return;
        }
        targetProgress = progress > maxProgress ? maxProgress : progress;
        this.animating = animated;

        if (animated) {
            currentProgress = 0;
            decrementHandler.removeCallbacksAndMessages(null);
            decrementHandler.sendEmptyMessageDelayed(0, 30);
        } else {
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final float minRadius = 3f;

        int radius = height / 2;

        float process = animating ? ((float) currentProgress / (float) maxProgress) : (targetProgress / maxProgress);

        // Small fractions are raised to 4% so the filled bar never collapses. With width 303 and
        // process 0.5, the right edge is (303 - 3) * 0.5 = 150, and a 1% target still reaches 300
        // * 0.04 = 12.
        process = process < 0.04f ? 0.04f : process;

        //进度
        RectF progressRect = new RectF(minRadius, 0, (width - minRadius) * process, height);

        //底色
        RectF bgRect = new RectF(minRadius, 0, width - minRadius, height);

        canvas.drawRoundRect(bgRect, radius, radius, bgPaint);

        // targetProgress stays 0 until a non-zero setProgress call, so until then only the
        // background is drawn.
        if (targetProgress != 0) {
            canvas.drawRoundRect(progressRect, radius, radius, progressPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width yields 0, so the bar needs a bounded width from its parent. An
        // AT_MOST or UNSPECIFIED height falls back to 20 dp, and an exact height is used as given.
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            width = 0;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            height = dpToPx(20);
        } else {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Adds half a pixel away from zero before truncating, which rounds to the nearest pixel: 3 dp
     * at density 1.5 gives 4.5 + 0.5 = 5 px, and -3 dp gives -5.
     */
    public final int dpToPx(int dp) {
        final int SIGN = dp >= 0 ? 1 : -1;
        final float DENSITY = getContext().getResources().getDisplayMetrics().density;
        return (int) ((dp * DENSITY) + (0.5f * SIGN));
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle built by onSaveInstanceState carries the colors; it is unwrapped so the
        // parent View receives its own nested state.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            progressColor = bundle.getInt(chooseColorKey);
            bgColor = bundle.getInt(bgColorKey);
            initPaints();
            super.onRestoreInstanceState(bundle.getParcelable(savedInstanceKey));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(savedInstanceKey, super.onSaveInstanceState());
        bundle.putInt(chooseColorKey, getProgressColor());
        bundle.putInt(bgColorKey, getBgColor());
        return bundle;
    }

    @SuppressLint("HandlerLeak")
    public Handler incrementHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            currentProgress -= 2;
            incrementHandler.removeCallbacksAndMessages(null);
            if (currentProgress >= targetProgress) {
                incrementHandler.sendEmptyMessage(0);
                invalidate();
            } else {
                animating = false;
                invalidate();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler decrementHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            currentProgress += 2;
            decrementHandler.removeCallbacksAndMessages(null);
            if (currentProgress <= maxProgress) {
                decrementHandler.sendEmptyMessage(0);
                invalidate();
            } else {
                incrementHandler.removeCallbacksAndMessages(null);
                incrementHandler.sendEmptyMessageDelayed(0, 100);
            }
        }
    };

    public void setMaxProgress(float progress) {
        this.maxProgress = progress;
    }
}

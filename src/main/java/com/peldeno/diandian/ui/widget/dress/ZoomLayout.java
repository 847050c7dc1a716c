package com.peldeno.diandian.ui.widget.dress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

/**
 * The room of the house-dress screen: two fingers zoom its content (1x to 2.5x) while the
 * horizontal scroll view around it stands still; one finger scrolls as usual. Dragging a piece of
 * furniture turns the zoom off for that gesture.
 */
public class ZoomLayout extends FrameLayout {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 2.5f;

    private final ScaleGestureDetector scaleDetector;
    private boolean touchEnabled = true;
    private float scale = MIN_SCALE;
    private HorizontalScrollView scrollView;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                setScale(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    /** The scroll view that scrolls this room sideways; it holds still while the room zooms. */
    public void bindScrollView(HorizontalScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    private void setScale(float value) {
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, value));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setPivotX(child.getWidth() / 2f);
            child.setPivotY(child.getHeight());
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchEnabled && event.getPointerCount() > 1 || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        if (scrollView != null) {
            scrollView.requestDisallowInterceptTouchEvent(event.getPointerCount() > 1);
        }
        scaleDetector.onTouchEvent(event);
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                || event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}

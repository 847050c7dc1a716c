// Stand-in for the contrarywind WheelView kept in com.hjq.widget: a vertical picker wheel driven by the app's wheel.* scroll tasks.
package com.hjq.widget.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.hjq.widget.contrarywind.adapter.WheelAdapter;
import com.hjq.widget.contrarywind.listener.OnItemSelectedListener;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import wheel.InertiaScrollTask;
import wheel.SmoothScrollTask;
import wheel.WheelHandler;

public class WheelView extends View {

    /** What moved the wheel. */
    public enum ACTION { CLICK, FLING, DAGGLE }

    /** Divider style (DividerType). */
    public enum DividerType { FILL, NULL }

    private static final int VISIBLE_ITEMS = 5;
    private static final float LINE_SPACING = 2.2f;

    private final WheelHandler handler = new WheelHandler(this);
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private boolean loop = true;
    private float totalScrollY;
    private int initPosition;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        setTextSize(16f);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(new InertiaScrollTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    /** setTextSize, in dp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().density;
        outerPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        requestLayout();
    }

    /** setTypeface */
    public void setTypeface(Typeface typeface) {
        outerPaint.setTypeface(typeface);
        centerPaint.setTypeface(typeface);
        invalidate();
    }

    /** setDividerType */
    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    /** setAdapter */
    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        initPosition = 0;
        totalScrollY = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int index) {
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    /** getCurrentItem */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final void onItemSelected() {
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /** Settles on the nearest item. */
    public void smoothScroll(ACTION action) {
        // The action argument is ignored, so every call settles on the nearest item; contrarywind
        // instead keeps the offset that a CLICK has already set.
        cancelFuture();
        float h = getItemHeight();
        float mod = ((totalScrollY % h) + h) % h;
        int offset = (int) (mod > h / 2 ? h - mod : -mod);
        future = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    public WheelHandler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public boolean isLoop() {
        return loop;
    }

    public float getItemHeight() {
        Paint.FontMetrics fm = centerPaint.getFontMetrics();
        return Math.max(1f, (fm.descent - fm.ascent) * LINE_SPACING);
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) return;
        float h = getItemHeight();
        float centerY = getHeight() / 2f;
        int first = Math.round(totalScrollY / h);
        float shift = totalScrollY - first * h;
        if (dividerType != DividerType.NULL) {
            canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, dividerPaint);
            canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, dividerPaint);
        }
        // Rows are drawn flat in two colours; contrarywind draws them on a curved wheel, scaling
        // rows down away from the centre.
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + first + i;
            if (loop) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            String text = String.valueOf(adapter.getItem(index));
            Paint paint = i == 0 ? centerPaint : outerPaint;
            float y = centerY + i * h - shift;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, (getWidth() - paint.measureText(text)) / 2f, y - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!loop) {
                    float h = getItemHeight();
                    totalScrollY = Math.max(-initPosition * h, Math.min((getItemsCount() - 1 - initPosition) * h, totalScrollY));
                }
                invalidate();
                return true;
            // Every release settles on the nearest row; contrarywind instead brings a tapped row
            // to the centre when the finger barely moved.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                smoothScroll(ACTION.DAGGLE);
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}

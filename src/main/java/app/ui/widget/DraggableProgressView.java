/*
 * Horizontal slider view that draws a rounded track, a filled progress bar, a bitmap thumb and the
 * progress number; progress is an integer from 0 to 100. The constructor reads colours, bar
 * height, corner radius, thumb image and starting progress from styled attributes. onMeasure then
 * fixes the width and the drag range, which is width minus thumb width, and the first onDraw
 * derives the bar geometry. Each touch maps the finger's x onto progress, reports it to the
 * listener and redraws.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;

/**
 * 可以滑动的进度条
 */
public class DraggableProgressView extends View {
    public OnProgressMoveListener moveListener;
    public PaintFlagsDrawFilter drawFilter;
    /**
     * The distance in pixels the thumb's centre can travel; onMeasure sets it to measuredWidth
     * minus bitmapWidth.
     */
    public int dragRange;

    /**
     * Track geometry is computed once, in the first onDraw, and is not updated by later measures.
     */
    public int startX;
    public int startY;
    public int endX;
    public int bottomY;

    public int bitmapWidth;
    public int bitmapHeight;

    public int lineHeight;
    public int measuredWidth;
    public int measuredHeight = 0;

    public int trackColor;
    public int progressColor;
    public int cornerRadius;
    public int progress = 0;

    public Bitmap thumbBitmap;
    public RectF thumbRect;
    public RectF progressRect;
    public RectF trackRect;
    public Paint progressPaint;
    public Paint thumbPaint;
    public Paint trackPaint;
    public Paint textPaint;

    public DraggableProgressView(Context context) {
        this(context, null, 0);
    }

    public DraggableProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index 0 to 5 of the MyProgress styleable, with colour and
        // drawable defaults taken from resources.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyProgress);
        trackColor = typedArray.getColor(1, context.getResources().getColor(R.color.common_line_color));
        progressColor = typedArray.getColor(2, context.getResources().getColor(R.color.common_text_color));
        progress = typedArray.getColor(0, 0);
        lineHeight = typedArray.getDimensionPixelSize(3, 10);
        // The thumb bitmap's size drives measuring, drawing and touch mapping, so this decode has
        // to return a bitmap.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(4, R.drawable.bg_study_time));
        cornerRadius = typedArray.getDimensionPixelSize(5, 10);
        typedArray.recycle();
        //滑块尺寸
        bitmapWidth = thumbBitmap.getWidth();
        bitmapHeight = thumbBitmap.getHeight();
    }

    public final void initPaints() {
        //背景线
        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        thumbPaint.setColor(progressColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setStrokeCap(Paint.Cap.ROUND);


        // Text is white at 11 dp; this paint sets no anti-alias flag itself, and the draw filter
        // added in onDraw turns on anti-aliasing and bitmap filtering for all drawing.
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextSize(ConvertUtils.dp2px(11f));
        //进度的一段
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setFilterBitmap(true);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }


    public void setOnMoveListener(OnProgressMoveListener onMoveListener) {
        this.moveListener = onMoveListener;
    }

    public interface OnProgressMoveListener {
        void move(int change);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // drawFilter also marks the first draw, so the geometry is computed once, after onMeasure
        // has set dragRange. Example: a 100x60 thumb, a 10 px line and a 500 px width give a track
        // from 50 to 450 across and from 25 to 35 down.
        if (drawFilter == null) {
            drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            startX = bitmapWidth / 2;
            startY = (bitmapHeight - lineHeight) / 2;
            endX = startX + dragRange;
            bottomY = (bitmapHeight + lineHeight) / 2;
        }
        canvas.setDrawFilter(drawFilter);
        //绘制背景
        if (trackRect == null) trackRect = new RectF(startX, startY, endX, bottomY);
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint);
        //绘制进度
        if (progress == 0) progressRect = new RectF(startX, startY, startX, startY);
        else
            progressRect = new RectF(startX, startY, startX + (measuredWidth - bitmapWidth) * progress / 100, bottomY);
        // The bar ends at startX plus the progress share of the drag range; e.g. width 500, thumb
        // 100 and progress 50 give 50 + 400 * 50 / 100 = 250. At 0 the bar is empty.
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint);
        //绘制滑块
        if (progress == 0) {
            thumbRect = new RectF(0, 0, bitmapWidth, bitmapHeight);
        } else {
            // The thumb's left edge moves across the same 400 px range; at progress 50 the thumb
            // spans 200 to 300, so its centre sits over the bar's end at 250.
            thumbRect = new RectF((measuredWidth - bitmapWidth) * progress / 100, 0, (measuredWidth - bitmapWidth) * progress / 100 + bitmapWidth, bitmapHeight);
        }
        canvas.drawBitmap(thumbBitmap, null, thumbRect, thumbPaint);
        // The number is placed a third of the thumb width in from the thumb's left edge, with its
        // baseline on the bar's bottom edge.
        canvas.drawText(progress + "", (measuredWidth - bitmapWidth) * progress / 100 + (bitmapWidth / 3), bottomY, textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w;
        int h;
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int hightModel = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        Log.e("test", "widthMode==" + widthModel);
        Log.e("test", "width==" + width);
        // Without an exact width the view takes 500 px, and without an exact height it takes the
        // thumb height.
        if (widthModel == MeasureSpec.EXACTLY) {
            w = width;
        } else {
            w = 500;
        }
        if (hightModel == MeasureSpec.EXACTLY) {
            h = height;
        } else {
            h = bitmapHeight;
        }
        measuredWidth = w;
        measuredHeight = h;
        //重置进度区域范围
        dragRange = measuredWidth - bitmapWidth;
        setMeasuredDimension(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            // x is shifted by half the thumb so that it stands for the thumb centre: at or past
            // the end gives 100, and at or before the start gives 0. Example: x 250 with a 100 px
            // thumb and a 400 px range gives (250 - 50) * 100 / 400 = 50.
            if ((x - bitmapWidth / 2) - dragRange >= 0) {
                progress = 100;
            } else if (x <= bitmapWidth / 2) {
                progress = 0;
            } else {
                // The cast truncates, and inside this branch the result stays below 100, so only
                // the first branch yields 100.
                progress = (int) ((x - bitmapWidth / 2) * 100 / (float) dragRange);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            float y = event.getY();
            // Moves use the same mapping as the initial press, so the thumb follows the finger.
            if ((x - bitmapWidth / 2) - dragRange >= 0) {
                progress = 100;
            } else if (x <= bitmapWidth / 2) {
                progress = 0;
            } else {
                progress = (int) ((x - bitmapWidth / 2) * 100 / (float) dragRange);
            }
        }
        // The listener hears every event, including an up or cancel that leaves progress
        // unchanged.
        if (moveListener != null) {
            moveListener.move(progress);
        }
        invalidate();
        // Returning true claims the whole gesture, so move events keep arriving.
        return true;
    }


}

/*
 * A circular image that follows the finger whenever it is enabled, clamped to the area between 0
 * and the ScreenUtils screen size. ACTION_DOWN records the grab point and calls onDragStart. Each
 * move shifts the view with layout() by the finger's offset from that point. ACTION_UP or
 * ACTION_CANCEL calls onDragEnd, and the optional listener is set through setDragListener.
 * Position changes only through layout(); no layout params are updated.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.peldeno.diandian.widget.CircleImageView;

/**
 * 可拖动的圆形图片视图
 */
public class DragView extends CircleImageView {

    public interface DragListener {
        /**
         * While enabled, onDragStart is called on every ACTION_DOWN and onDragEnd on every
         * ACTION_UP or ACTION_CANCEL, even when the finger never moved.
         */
        void onDragEnd();

        void onDragStart();
    }

    public float downX;
    public float downY;
    public long pressTime;

    public DragListener dragListener;

    public DragView(Context context) {
        super(context);
    }

    public DragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handles the event first, but its result is ignored.
        super.onTouchEvent(event);
        if (isEnabled()) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Grab point in this view's own coordinates; since layout() moves the view
                    // under the finger, later moves yield only the slip since the previous move.
                    downX = event.getX();
                    downY = event.getY();
                    if (dragListener!= null) {
                        dragListener.onDragStart();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 获取手指滑动的距离
                    float offsetX = event.getX() - downX;
                    float offsetY = event.getY() - downY;

                    if (offsetX == 0 && offsetY == 0) {
                        // A zero offset still claims the gesture from the parent and returns
                        // without relaying out.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }

                    // 更新坐标
                    int left = (int) (getLeft() + offsetX);
                    int top = (int) (getTop() + offsetY);
                    int right = left + getWidth();
                    int bottom = top + getHeight();

                    // Clamp to 0 and to the ScreenUtils bounds. With width 100, left -30 gives right 70,
                    // which becomes left 0 and right 100.
                    if (left > 0) {
                        // 右边界越界
                        if (right >= ScreenUtils.getScreenWidth()) {
                            // Overshoot past the right edge is subtracted from left so the width
                            // stays the same: width 100, screen 1080 and left 1000 give left 980
                            // and right 1080.
                            int screenWidth = ScreenUtils.getScreenWidth();
                            int realOffset = right - screenWidth;
                            left = left - realOffset;
                            right = screenWidth;
                        }
                    } else {
                        // 拖动操作超出左边界
                        right = right - left;
                        left = 0;
                    }

                    // Top and bottom are clamped the same way against 0 and the ScreenUtils
                    // height.
                    if (top > 0) {
                        if (bottom >= ScreenUtils.getScreenHeight()) {
                            int screenHeight = ScreenUtils.getScreenHeight();
                            int realOffset = bottom - screenHeight;
                            top = top - realOffset;
                            bottom = screenHeight;
                        }
                    } else {
                        bottom = bottom - top;
                        top = 0;
                    }
                    layout(left, top, right, bottom);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    setPressed(false);
                    if (dragListener!= null) {
                        dragListener.onDragEnd();
                    }
                    break;
                default:
                    break;
            }
        }
        // Every event, even while disabled, asks the parent not to intercept, and returning true
        // consumes it so this view keeps the whole gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }
}

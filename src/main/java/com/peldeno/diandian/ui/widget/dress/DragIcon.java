/*
 * Image view that reports a touch as a click the moment the finger goes down and claims the whole
 * gesture from its parent. The listener set through setOnClickListener is kept in a field and
 * called only from dispatchTouchEvent.
 */
package com.peldeno.diandian.ui.widget.dress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeImageView;

import log.Logger;

public class DragIcon extends ShapeImageView {

    public static final String TAG = "DragIcon";

    public DragIcon(@NonNull Context context) {
        this(context, null);
    }

    public DragIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnClickListener clickListener;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Logger.debug(TAG, "dispatchTouchEvent");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }
        // 告诉父 View 不要拦截事件
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        clickListener = listener;
    }
}

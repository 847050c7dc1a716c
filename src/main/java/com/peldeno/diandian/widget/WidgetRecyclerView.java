/*
 * Lets child views keep touches that land on the first list item while that item is at the top,
 * and otherwise intercepts as a plain RecyclerView would.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * WidgetRecyclerView
 * 第一项可见且触摸点位于其底部以上时不拦截触摸事件
 *
 */
public class WidgetRecyclerView extends RecyclerView {

    public WidgetRecyclerView(@NonNull Context context) {
        super(context);
    }

    public WidgetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WidgetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Assumes a LinearLayoutManager or a subclass; with no layout manager set, the default
        // behaviour applies.
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (layoutManager == null) {
            return super.onInterceptTouchEvent(event);
        }
        int firstItemView = layoutManager.findFirstVisibleItemPosition();
        // When adapter position 0 is the first visible one, it is also child 0, so its bottom edge
        // bounds the zone. With a bottom of 300, a touch at y 120 gives -180 and is left to the
        // children, while a touch at y 450 goes to super.
        if (firstItemView == 0) {
            View firstVisibleItem = getChildAt(firstItemView);
            if (event.getY() - firstVisibleItem.getBottom() <= 0) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}

/*
 * Sets per-item offsets according to the layout manager. Grid cells get column and row gaps,
 * horizontal linear lists get a gap before each item after the first, and every other layout gets
 * a gap above each item after the first. The paint exists only when the three-argument constructor
 * is used, and it turns on onDraw, which fills the band above a child with a rectangle. Both
 * methods skip position 0 and the first grid row, so nothing appears above the top.
 */
package com.peldeno.diandian.widget.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a list or grid: {@code horizontalSpace} between columns (or
 * between the items of a horizontal list) and {@code verticalSpace} between rows. With a colour,
 * the gap between rows is drawn as a divider of that colour, inset by {@code horizontalSpace}.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpace;
    private final int verticalSpace;
    /**
     * Null when no colour is given; onDraw tests it to decide whether to paint.
     */
    private final Paint dividerPaint;

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.dividerPaint = null;
    }

    public SpacesItemDecoration(int horizontalSpace, int verticalSpace, int dividerColor) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offsets set here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            int spanCount = grid.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int column = lookup.getSpanIndex(position, spanCount);
            int row = lookup.getSpanGroupIndex(position, spanCount);
            // Splits horizontalSpace so every column gives up the same total width while the outer
            // edges stay flush. With 3 columns and 30 px, left/right come out as 0/20, 10/10 and
            // 20/0. Each inner gap adds up to 30, and each cell loses 20.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Only rows after the first get space above them, so the grid's top edge stays flush.
            outRect.top = row > 0 ? verticalSpace : 0;
        } else if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = position > 0 ? horizontalSpace : 0;
        } else {
            // Covers vertical linear lists and any layout manager that is neither a grid nor
            // linear.
            outRect.top = position > 0 ? verticalSpace : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (dividerPaint == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Position 0, and views without an adapter position (NO_POSITION, -1), have no gap
            // above them to paint.
            if (position <= 0) {
                continue;
            }
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) layoutManager;
                // Grid cells in the first row also have no top gap, even though their positions
                // can be above 0.
                if (grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount()) == 0) {
                    continue;
                }
            }
            // The rectangle fills the verticalSpace band just above the child's top. It spans the
            // parent's inner width, inset by horizontalSpace on each side.
            float bottom = child.getTop();
            canvas.drawRect(parent.getPaddingLeft() + horizontalSpace, bottom - verticalSpace,
                    parent.getWidth() - parent.getPaddingRight() - horizontalSpace, bottom, dividerPaint);
        }
    }
}

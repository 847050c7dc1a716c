/*
 * Leaves a gap of size pixels under every item that has another row beneath it, and paints the
 * drawable into that gap. getItemOffsets reserves the space and onDraw fills it. Both use
 * hasRowBelow, so the last row gets neither. Grids are handled row by row from their span count,
 * while other layouts count as one column. Instances come only from Builder, which resolves the
 * drawable from a resource id.
 */
package com.peldeno.diandian.widget.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A drawable divider of a given height between the rows of a list or grid.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable drawable;
    private final int size;

    private HorizontalDividerItemDecoration(Builder builder) {
        this.drawable = builder.drawable;
        this.size = builder.size;
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    /** Whether the item has a row below it. */
    private static boolean hasRowBelow(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // Views being added or removed have no adapter position, and without an adapter there is
        // no count, so neither case gets a gap.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        int spanCount = spanCount(parent);
        // Rows start at multiples of spanCount, and the last row starts at (count - 1) / span *
        // span. With 10 items in 4 columns that is 8, so positions 0 to 7 get a divider and 8 and
        // 9 do not. A plain list reduces to every position but the last.
        return position < (adapter.getItemCount() - 1) / spanCount * spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = hasRowBelow(parent, view) ? size : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a drawable, getItemOffsets still reserves the gap, but it stays empty.
        if (drawable == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasRowBelow(parent, child)) {
                continue;
            }
            // Covers only the child's own width, starting at its bottom edge, which is exactly the
            // band getItemOffsets reserved below it.
            drawable.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size);
            drawable.draw(canvas);
        }
    }

    public static class Builder {

        private final Context context;
        private Drawable drawable;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder drawable(int drawableId) {
            // Resolves the drawable at once. If size() is never called, size stays 0 and there is
            // no gap.
            this.drawable = ContextCompat.getDrawable(context, drawableId);
            return this;
        }

        /** The divider's height in pixels. */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}

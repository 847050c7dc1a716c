/*
 * Adds spacing around grid items: every item gets left and bottom spacing, items in the first row
 * also get top spacing, and items closing a row also get right spacing. The parent's layout
 * manager must be a GridLayoutManager, because its span count is read through a cast.
 */
package com.peldeno.diandian.other;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpaceDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();

        // With spanCount 3, positions 2, 5 and 8 close a row and get right spacing; this counts
        // each item as one column.
        if ((position + 1) % spanCount == 0) {
            outRect.right = spacing;
        }

        // Only positions 0 to spanCount - 1 get top spacing.
        if (position < spanCount) {
            outRect.top = spacing;
        }

        outRect.bottom = spacing;
        outRect.left = spacing;
    }

}

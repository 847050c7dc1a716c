/*
 * Lays out RecyclerView items as a picker wheel. A LinearSnapHelper snaps the nearest item to the
 * center, and after every layout and scroll step the children are scaled, and optionally faded, by
 * their distance from the center. When visibleCount is nonzero, onMeasure sizes the view to that
 * many item slots and pads both ends so the first and last items can reach the middle. The builder
 * collects the options and passes them to the private constructor. When scrolling comes to rest,
 * the listener receives the snapped adapter position.
 */
package com.peldeno.diandian.manager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/*
* 滚轮工具类
* */
public final class PickerLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public final int orientation;
    public final int visibleCount;
    public final float shrinkFactor;
    public final boolean alphaEnabled;

    /**
     * Returns the adapter position of the view the snap helper would center. It returns 0 when
     * there is no such view, for example with an empty list, and callers cannot tell that apart
     * from a real first item.
     */
    public int getCurrentPosition() {
        View view = snapHelper.findSnapView(this);
        return view == null ? 0 : getPosition(view);
    }

    public void scaleHorizontally() {
        float parentCenterX = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int left = getDecoratedLeft(child);
            int right = getDecoratedRight(child);
            float childCenterX = (left + right) / 2f;
            float distanceToParentCenterX = Math.abs(parentCenterX - childCenterX);
            // Scale falls linearly from 1 at the center to shrinkFactor at half the width or more.
            // Example with width 600 and shrinkFactor 0.6: the center is 300 and the divisor is
            // -0.4/300. A child 150 away gets 1 - 0.2 = 0.8, and a child 400 away is clamped to
            // 300 and gets 0.6.
            float scaleDivisor = -1f * (1 - shrinkFactor) / parentCenterX;
            float scale = scaleDivisor * Math.min(parentCenterX, distanceToParentCenterX) + 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha reuses the scale, so with shrinkFactor 0.6 the outermost items are drawn at
            // 60% opacity.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Same calculation as scaleHorizontally, but along the vertical axis using half the height.
     */
    public void scaleVertically() {
        float parentCenterY = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            int top = getDecoratedTop(child);
            int bottom = getDecoratedBottom(child);
            float childCenterY = (top + bottom) / 2f;
            float distanceToParentCenterY = Math.abs(parentCenterY - childCenterY);
            float scaleDivisor = -1f * (1 - shrinkFactor) / parentCenterY;
            float scale = scaleDivisor * Math.min(parentCenterY, distanceToParentCenterY) + 1f;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(RecyclerView recyclerView, int position);
    }

    /**
     * Called only from onScrollStateChanged, once scrolling becomes idle.
     */
    @Nullable
    public OnPositionSelectedListener listener;

    public void setOnScrollListener(@Nullable OnPositionSelectedListener listener) {
        this.listener = listener;
    }

    public static final class PickerLayoutBuilder {

        public final Context context;

        public int orientation = RecyclerView.VERTICAL;
        public boolean reverseLayout = false;

        /**
         * Builder defaults: vertical, not reversed, three visible items, edges shrunk to 0.6 and
         * faded.
         */
        public int visibleCount = 3;
        public float shrinkFactor = 0.6f;
        public boolean alphaEnabled = true;

        public OnPositionSelectedListener listener;

        public PickerLayoutBuilder(Context context) {
            this.context = context;
        }

        public PickerLayoutManager build() {
            PickerLayoutManager pickerLayoutManager = new PickerLayoutManager(context, orientation, reverseLayout, visibleCount, shrinkFactor, alphaEnabled);
            pickerLayoutManager.setOnScrollListener(listener);
            return pickerLayoutManager;
        }

        /**
         * Installs a freshly built manager; its onAttachedToWindow then attaches the snap helper
         * to the same view.
         */
        public void attachTo(RecyclerView recyclerView) {
            recyclerView.setLayoutManager(build());
        }

        public PickerLayoutBuilder setAlphaEnabled(boolean alphaEnabled) {
            this.alphaEnabled = alphaEnabled;
            return this;
        }

        public PickerLayoutBuilder setVisibleCount(int visibleCount) {
            this.visibleCount = visibleCount;
            return this;
        }

        public PickerLayoutBuilder setListener(OnPositionSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public PickerLayoutBuilder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public PickerLayoutBuilder setReverseLayout(boolean reverseLayout) {
            this.reverseLayout = reverseLayout;
            return this;
        }

        public PickerLayoutBuilder setShrinkFactor(float shrinkFactor) {
            this.shrinkFactor = shrinkFactor;
            return this;
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is used only when visibleCount is 0; otherwise onMeasure below computes the
        // size itself.
        return visibleCount == 0;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The end padding set in onMeasure would otherwise clip children scrolled into it; with
        // clipping off, neighbors stay visible there.
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Pre-layout passes are skipped, so scaling is applied only to the final child positions.
        if (getItemCount() < 0 || state.isPreLayout()) {
            return;
        }
        if (orientation == HORIZONTAL) {
            scaleHorizontally();
        } else if (orientation == VERTICAL) {
            scaleVertically();
        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // These sizes come from the specs, the padding and the view's minimum size. They are kept
        // when the adapter is empty or visibleCount is 0.
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), ViewCompat.getMinimumWidth(recyclerView));
        int height = chooseSize(heightSpec, getPaddingTop() + getPaddingBottom(), ViewCompat.getMinimumHeight(recyclerView));
        if (state.getItemCount() != 0 && visibleCount != 0) {
            // The first item's measured size stands for every item, so the padding and total size
            // assume equally sized items.
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, widthSpec, heightSpec);
            if (orientation == HORIZONTAL) {
                int childWidth = child.getMeasuredWidth();
                // Integer division rounds (visibleCount - 1) / 2 down. With 100px items and
                // visibleCount 3, padding is 100 and width 300, so the first item can sit in the
                // middle slot. With visibleCount 4, padding is still 100 and width is 400.
                int padding = (visibleCount - 1) / 2 * childWidth;
                recyclerView.setPadding(padding, 0, padding, 0);
                width = childWidth * visibleCount;
            } else if (orientation == VERTICAL) {
                int childHeight = child.getMeasuredHeight();
                int padding = (visibleCount - 1) / 2 * childHeight;
                recyclerView.setPadding(0, padding, 0, padding);
                height = childHeight * visibleCount;
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (listener != null) {
                    // Reports the position only once scrolling is idle, so the listener is not
                    // called during drags or fling settling.
                    listener.onPositionSelected(recyclerView, getCurrentPosition());
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
            default:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Children are rescaled after super moves them, so each scale reflects the position
        // after this scroll step.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleHorizontally();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Like scrollHorizontallyBy, children are rescaled after super moves them.
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleVertically();
        return scrolled;
    }

    /**
     * Private, so instances are created through PickerLayoutBuilder.
     */
    private PickerLayoutManager(Context context,
                                int orientation,
                                boolean reverseLayout,
                                int visibleCount,
                                float shrinkFactor,
                                boolean alphaEnabled) {
        super(context, orientation, reverseLayout);
        this.visibleCount = visibleCount;
        this.orientation = orientation;
        this.alphaEnabled = alphaEnabled;
        this.shrinkFactor = shrinkFactor;
    }

}

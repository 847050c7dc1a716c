// Vendored SoulPlanet module (source missing), stand-in for its planet view: the adapter's tags spread over a sphere seen from the front, nearer ones larger; a tap on a tag goes to the tag-click listener.
package com.peldeno.diandian.widget.soulplanet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import tagcloud.TagsAdapter;

public class SoulPlanetsView extends ViewGroup {

    /** A tap on the tag at position. */
    public interface OnTagClickListener {
        void onItemClick(ViewGroup parent, View view, int position);
    }

    private OnTagClickListener tagClickListener;

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        adapter.attach(this);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View tag = adapter.createView(getContext(), adapter.getItemViewType(i), this);
            adapter.bindView(tag, i);
            int position = i;
            tag.setOnClickListener(v -> {
                if (tagClickListener != null) tagClickListener.onItemClick(this, v, position);
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    /** Tag i sits at point i of a Fibonacci sphere; its x/y give the place, its depth the scale. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int n = getChildCount();
        float cx = (r - l) / 2f, cy = (b - t) / 2f, radius = Math.min(cx, cy) * 0.75f;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            double y = n == 1 ? 0 : 1 - 2.0 * i / (n - 1), ring = Math.sqrt(1 - y * y), angle = i * Math.PI * (3 - Math.sqrt(5));
            double x = Math.cos(angle) * ring, z = Math.sin(angle) * ring;
            float scale = (float) (0.6 + 0.4 * (z + 1) / 2);
            int left = (int) (cx + x * radius - child.getMeasuredWidth() / 2f), top = (int) (cy + y * radius - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(scale);
        }
    }
}

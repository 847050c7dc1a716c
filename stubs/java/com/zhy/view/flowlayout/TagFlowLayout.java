// Stand-in for hongyang TagFlowLayout: a FlowLayout of the adapter's tag views that reports tag taps.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener tagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        fill();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        tagClickListener = listener;
    }

    /** Rebuilds the tag views from the adapter. */
    void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.viewAt(this, i);
            final int position = i;
            // Taps are only reported. The library also toggles the tag's checked state, up to a
            // maximum selection count.
            tag.setOnClickListener(v -> {
                if (tagClickListener != null) tagClickListener.onTagClick(v, position, this);
            });
            addView(tag);
        }
    }
}

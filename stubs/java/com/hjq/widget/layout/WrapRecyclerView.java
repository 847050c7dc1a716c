// Stand-in for the AndroidProject widget module's com.hjq.widget.layout.WrapRecyclerView: a RecyclerView.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        this(context, null);
    }

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

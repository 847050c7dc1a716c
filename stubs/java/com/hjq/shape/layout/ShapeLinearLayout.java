// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout: a LinearLayout whose background the shape builder draws.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import shape.ShapeBuilder;

public class ShapeLinearLayout extends LinearLayout {

    private final ShapeBuilder builder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeBuilder(this, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeBuilder(this, attrs);
    }

    /** getShapeDrawableBuilder */
    public ShapeBuilder a() {
        return builder;
    }
}

// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRelativeLayout: a RelativeLayout whose background the shape builder draws.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import shape.ShapeBuilder;

public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBuilder builder;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeBuilder(this, attrs);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeBuilder(this, attrs);
    }

    /** getShapeDrawableBuilder */
    public ShapeBuilder a() {
        return builder;
    }
}

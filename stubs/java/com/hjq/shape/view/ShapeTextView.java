// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView: a AppCompatTextView whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import shape.ShapeBuilder;

public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder builder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeBuilder(this, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeBuilder(this, attrs);
    }

    /** getShapeDrawableBuilder */
    public ShapeBuilder a() {
        return builder;
    }
}

// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton: a AppCompatButton whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;
import shape.ShapeBuilder;

public class ShapeButton extends AppCompatButton {

    private final ShapeBuilder builder;

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeBuilder(this, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeBuilder(this, attrs);
    }

    /** getShapeDrawableBuilder */
    public ShapeBuilder a() {
        return builder;
    }
}

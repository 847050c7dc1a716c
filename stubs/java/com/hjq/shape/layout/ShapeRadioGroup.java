// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRadioGroup: a RadioGroup whose background the shape builder draws.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioGroup extends RadioGroup {

    /**
     * Reads only four shape attributes; ShapeView also reads state, gradient and shadow ones.
     */
    private final ShapeDrawableBuilder builder;

    public ShapeRadioGroup(Context context) {
        this(context, null);
    }

    public ShapeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}

// Stand-in for ShapeView's com.hjq.shape.view.ShapeRadioButton: a AppCompatRadioButton whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeRadioButton extends AppCompatRadioButton {

    /**
     * Only four shape attributes take effect here; ShapeView also reads state, gradient and shadow
     * attributes.
     */
    private final ShapeDrawableBuilder builder;

    public ShapeRadioButton(Context context) {
        this(context, null);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return builder;
    }
}

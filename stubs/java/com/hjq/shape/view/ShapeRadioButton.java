// Stand-in for ShapeView's com.hjq.shape.view.ShapeRadioButton: a AppCompatRadioButton whose background the shape builder draws.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatRadioButton;
import shape.ShapeBuilder;

public class ShapeRadioButton extends AppCompatRadioButton {

    private final ShapeBuilder builder;

    public ShapeRadioButton(Context context) {
        this(context, null);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        builder = new ShapeBuilder(this, attrs);
    }

    public ShapeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        builder = new ShapeBuilder(this, attrs);
    }

    /** getShapeDrawableBuilder */
    public ShapeBuilder a() {
        return builder;
    }
}

// Stand-in for MPAndroidChart's ComponentBase: enabled flag and text style of axes, legend and description.
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import android.graphics.Typeface;

public abstract class ComponentBase {

    protected boolean enabled = true;
    protected float textSize = 10f;
    protected int textColor = 0xFF000000;
    protected Typeface typeface;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** setTextSize, in dp */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Puts this component's text style on the paint. */
    public void applyTo(Paint paint, float density) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize * density);
        paint.setColor(textColor);
        paint.setTypeface(typeface);
    }
}

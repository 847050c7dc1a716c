// Stand-in for MPAndroidChart's Legend: placement settings of the chart's legend.
package com.github.mikephil.charting.components;

/**
 * Setters only store the placement; the defaults are bottom, left, horizontal and drawn outside.
 */
public class Legend extends ComponentBase {

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    protected LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    protected LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    protected LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    protected boolean drawInside;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }
}

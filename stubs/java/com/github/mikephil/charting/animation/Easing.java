// Stand-in for MPAndroidChart's Easing: easing curves handed to the chart's animate calls.
package com.github.mikephil.charting.animation;

public final class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = t -> t < 0.5f ? 2 * t * t : 1 - (float) Math.pow(-2 * t + 2, 2) / 2;

    private Easing() {
    }
}

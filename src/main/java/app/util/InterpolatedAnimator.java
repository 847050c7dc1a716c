/*
 * Animates one float toward a target over a duration derived from the two values' ratio. start
 * records the values and the start time; advance is then polled each frame and returns false once
 * the animation has finished. mode and count are stored for the caller and play no part in the
 * calculation.
 */
package app.util;

import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatedAnimator {
    public boolean finished = true;
    public int duration;
    public long startTime;
    public float current;
    public float target;

    public Interpolator interpolator;

    public int count;

    public int mode;

    /**
     * 更新整个动画
     */
    public boolean advance() {
        if (isFinished()) {
            return false;
        } else {
            // Uses the same animation clock as start, so elapsed matches the frame time.
            long elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
            if (elapsed < duration) {
                float linear = (float) elapsed / duration;
                float value = interpolator.getInterpolation(linear);
                // Each call moves current by the interpolated fraction of the remaining gap, not
                // the original span. With a linear interpolator from 0 to 100, fraction 0.5 gives
                // 50, then fraction 0.6 gives 50+0.6×50=80.
                current = value * (target - current) + current;
            } else {
                // Once the duration has passed, current snaps exactly to target. advance still
                // returns true so the caller draws this last frame.
                current = target;
                finished = true;
            }

            return true;
        }
    }

    public float getCurrent() {
        return current;
    }

    public int getMode() {
        return mode;
    }

    public int getCount() {
        return count;
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * 更新动画属性
     */
    public void start(float current, float target, int mode,
                      int count, Interpolator interp) {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        interpolator = interp;
        this.current = current;
        this.target = target;
        this.mode = mode;
        this.count = count;

        // The ratio is larger over smaller: current 50 and target 150 give 3. current 0 with a
        // positive target gives Infinity, which the cap below turns into 4.
        float distance = target > current ? target / current : current / target;
        if (distance > 4)
            distance = 4;

        // 时长随两值之比（最大为4）增长
        duration = (int) (Math.sqrt(distance * 3600.0F) + 220);

        finished = false;
    }
}

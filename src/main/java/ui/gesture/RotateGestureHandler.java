package ui.gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import chart.RotatableChart;

import java.util.ArrayList;

import utils.ChartPoint;
import utils.ChartUtils;

/**
 * Gesture handler for rotating chart views.
 * Supports spinning with inertia.
 */
public class RotateGestureHandler extends TouchHandler<RotatableChart<?>> {

    /** angle and time samples of the current touch */
    public ArrayList<AngleSample> samples = new ArrayList<AngleSample>();

    /** the last time the animation frame was posted */
    public long lastFrameTime = 0L;

    /** angular velocity now */
    public float angularVelocity = 0.f;

    /** difference between the touched angle and the chart's rotation when the touch started */
    public float grabOffset = 0.f;

    /** the point where the touch started */
    public ChartPoint downPoint = ChartPoint.getInstance(0.f, 0.f);

    /**
     * Every cast of target in this class assumes the chart passed here is the only target.
     */
    public RotateGestureHandler(RotatableChart<?> chart) {
        super(chart);
    }

    /**
     * Calculate the angular velocity out of the samples of the gesture.
     *
     * @return the angular velocity in degrees per second
     */
    public final float computeVelocity() {
        // With no samples the velocity is 0, so ACTION_UP starts no fling.
        if (samples.isEmpty())
            return 0f;

        AngleSample first = samples.get(0);
        AngleSample last = samples.get(samples.size() - 1);

        // Walks back from the newest sample to the latest one with a different angle. Direction
        // then comes from the last real movement, even if the pointer rested before lifting. If
        // all angles match, previous stays the first sample.
        AngleSample previous = first;
        for (int i = samples.size() - 1; i >= 0; i--) {
            AngleSample sample = samples.get(i);

            if (sample.angle != last.angle) {
                previous = sample;
                break;
            }
        }

        // Speed spans the whole sample window, first to last. Equal timestamps fall back to 0.1 s
        // so the division stays finite.
        float timeDiff = (float) (last.timeMillis - first.timeMillis) / 1000f;

        if (timeDiff == 0f)
            timeDiff = 0.1f;

        boolean clockwise = last.angle >= previous.angle;

        // A step over 270 degrees is read as crossing 0/360. Example: previous 350, last 10 gives
        // counterclockwise by value, but the 340 degree step flips it to clockwise.
        if (Math.abs(last.angle - previous.angle) > 270.0) {
            clockwise = !clockwise;
        }

        // correct for the wrap-around at 360 degrees
        if (last.angle - first.angle > 180f) {
            // Example: first 10, last 350: first becomes 370, giving a 20 degree span instead of
            // 340. This changes the stored sample itself.
            first.angle += 360;
        }
        else if (first.angle - last.angle > 180f) {
            last.angle += 360;
        }

        // Only the magnitude is kept here; the sign comes from clockwise.
        float angleDiff = Math.abs((last.angle - first.angle) / timeDiff);

        if (!clockwise)
            angleDiff = -angleDiff;

        return angleDiff;
    }

    /**
     * Advances the current fling by one animation frame.
     */
    public void stepFling() {
        if (angularVelocity == 0f)
            return;

        long currentTime = AnimationUtils.currentAnimationTimeMillis();

        // Friction is applied once per frame, so the decay depends on how many frames run, not on
        // elapsed time.
        angularVelocity *= ((RotatableChart<?>) target).getDragDecelerationFrictionCoef();

        // The angle still advances by the real time since the previous frame, in seconds.
        float timeInterval = (float) (currentTime - lastFrameTime) / 1000f;

        ((RotatableChart<?>) target).setRotationAngle(((RotatableChart<?>) target).getRotationAngle() + angularVelocity * timeInterval);

        lastFrameTime = currentTime;

        // Below 0.001 degrees per second the fling ends; otherwise another frame is requested.
        if (Math.abs(angularVelocity) >= 0.001)
            ChartUtils.postInvalidateOnAnimation(target);
        else
            stopFling();
    }

    /**
     * Sets the touch-samples to zero - no sampling.
     */
    public final void clearSamples() {
        samples.clear();
    }

    /**
     * Adds an angle / time sample to the touch-samples.
     *
     * @param x
     * @param y
     */
    public final void addSample(float x, float y) {
        long time = AnimationUtils.currentAnimationTimeMillis();
        samples.add(new AngleSample(time, ((RotatableChart<?>) target).getAngleForPoint(x, y)));

        // Runs size - 2 times, so at least two samples always remain. Only samples more than 1000
        // ms older than the newest are dropped, oldest first.
        int i = samples.size();
        for (; i - 2 > 0; i--) {
            AngleSample first = samples.get(0);

            if (time - first.timeMillis > 1000) {
                samples.remove(0);
            }
        }
    }

    /**
     * Captures the offset from where the pointer grabbed hold of the rotatable chart.
     *
     * @param x
     * @param y
     */
    public void captureOffset(float x, float y) {
        // Keeps the grabbed point under the finger. rotateTo subtracts this offset, so the chart
        // does not jump to the touch angle.
        grabOffset = ((RotatableChart<?>) target).getAngleForPoint(x, y) - ((RotatableChart<?>) target).getRawRotationAngle();
    }

    /**
     * stops a fling - no animation
     */
    public void stopFling() {
        angularVelocity = 0.f;
    }

    /**
     * Rotates the chart to the new position.
     *
     * @param x
     * @param y
     */
    public void rotateTo(float x, float y) {

        ((RotatableChart<?>) target).setRotationAngle(((RotatableChart<?>) target).getAngleForPoint(x, y) - grabOffset);
    }

    /**
     * angle and time of a touch sample
     */
    public class AngleSample {
        /**
         * Angle in degrees as returned by getAngleForPoint; computeVelocity may add 360 to it in
         * place.
         */
        public long timeMillis;
        public float angle;

        public AngleSample(long time, float angle) {
            this.timeMillis = time;
            this.angle = angle;
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {

        gesture = Gesture.LONG_PRESS;

        GestureListener listener = ((RotatableChart<?>) target).getOnChartGestureListener();

        if (listener != null)
            listener.onLongPress(e);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        gesture = Gesture.SINGLE_TAP;

        GestureListener listener = ((RotatableChart<?>) target).getOnChartGestureListener();

        if (listener != null)
            listener.onSingleTapUp(e);

        if (!((RotatableChart<?>) target).isHighlightPerTapEnabled())
            return false;

        handleTap(((RotatableChart<?>) target).getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The gesture detector sees each event first; if it consumes it, no rotation handling
        // happens.
        boolean gd = gestureDetector.onTouchEvent(event);

        if (gd)
            return true;

        // while rotation is disabled the touch is consumed without rotating
        if (!((RotatableChart<?>) target).isRotationEnabled())
            return true;

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {

        case MotionEvent.ACTION_DOWN: {

            startTouch(event);
            // Catches a spinning chart: touching down halts any running fling.
            stopFling();

            // take samples during the touch for calculating the velocity (if inertia is used) and
            // rotating without inertia
            clearSamples();

            // Samples are only collected when deceleration is enabled, since they only feed the
            // fling velocity.
            if (((RotatableChart<?>) target).isDragDecelerationEnabled())
                addSample(x, y);

            captureOffset(x, y);

            downPoint.x = x;
            downPoint.y = y;
            break;
        }
        case MotionEvent.ACTION_MOVE: {

            if (((RotatableChart<?>) target).isDragDecelerationEnabled()) {
                addSample(x, y);
            }

            // state 0: no gesture yet, state 6: rotating
            if (state == 0 && distance(x, downPoint.x, y, downPoint.y) > ChartUtils.convertDpToPixel(8f)) {
                // The pointer must move more than 8 dp before rotating, so a tap does not turn the
                // chart. This move only switches state; rotation starts on the next move.
                gesture = Gesture.ROTATE;
                state = 6;
                ((RotatableChart<?>) target).disableScroll();
            }

            else if (state == 6) {
                rotateTo(x, y);
                ((RotatableChart<?>) target).invalidate();
            }

            // Handles Selection and dispatch of ACTION_MOVE
            dispatchEvent(event); // Highlight, GestureListener#onChartGesture
            break;
        }
        case MotionEvent.ACTION_UP: {

            if (((RotatableChart<?>) target).isDragDecelerationEnabled()) {
                // calculate the velocity and start a fling if enabled
                stopFling();
                // The lift position is sampled before computing the velocity.
                addSample(x, y);

                angularVelocity = computeVelocity();

                if (angularVelocity != 0.f) {
                    // The first stepFling measures its interval from the lift time.
                    lastFrameTime = AnimationUtils.currentAnimationTimeMillis();
                    ChartUtils.postInvalidateOnAnimation(target);
                }
            }

            ((RotatableChart<?>) target).enableScroll();

            // Resets to "no gesture" so the next touch must pass the 8 dp threshold again.
            state = 0;
            dispatchEvent(event); // Highlight, GestureListener#onChartGesture
            break;
        }
        default:
            break;
        }

        // Every event reaching here is consumed, including those while rotation is disabled.
        return true;
    }
}

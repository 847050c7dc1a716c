/*
 * Animates a fling on a WheelView. Each run moves its total scroll by a hundredth of the current
 * velocity, bounces back at the first or last item when the wheel does not loop, slows the
 * velocity by 20 and posts a redraw. Once the velocity is within 20 of zero, the task cancels the
 * wheel's future and posts a fling message, so the handler runs the wheel's FLING smooth scroll.
 */
package wheel;

/**
 * description: 类似惯性滑动效果
 */
public final class InertiaScrollTask extends java.util.TimerTask {

    public final com.hjq.widget.contrarywind.view.WheelView wheelView;
    public final float startVelocity;
    /**
     * Integer.MAX_VALUE marks that the velocity has not yet been taken from startVelocity on the
     * first run.
     */
    public float currentVelocity;

    public InertiaScrollTask(com.hjq.widget.contrarywind.view.WheelView wheelView, float startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(startVelocity) > 2000F) {
                currentVelocity = (startVelocity > 0F)
                        ? 2000F
                        : -2000F;
            } else {
                currentVelocity = startVelocity;
            }
        }

        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MESSAGE_FLING);
            return;
        }

        // E.g. velocity 2000 gives 20 pixels, and it is subtracted, so a positive velocity lowers
        // the total scroll.
        int offset = (int) (currentVelocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - offset);
        if (!wheelView.isLoop()) {
            float itemHeight = wheelView.getItemHeight();
            float top = -wheelView.getInitPosition() * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            if ((double)wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                // Within a quarter item of an edge, the limit becomes the position before this
                // step, so the check below snaps back to it.
                top = wheelView.getTotalScrollY() + offset;
            } else if ((double)wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + offset;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // ±40 reverses the motion; after the decrement of 20 it is ±20, so the next run
                // ends the fling.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }

        if (currentVelocity < 0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        wheelView.getHandler().sendEmptyMessage(WheelHandler.MESSAGE_INVALIDATE);
    }
}

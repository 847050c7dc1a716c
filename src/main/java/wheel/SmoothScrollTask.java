/*
 * Eases the wheel's total scroll by a fixed pixel offset: each run moves it by a tenth of what
 * remains, at least one pixel, and posts a redraw. It ends by cancelling the wheel's future and
 * posting the scroll-end message when at most one pixel remains, or on a non-looping wheel when a
 * step reaches the first or last item; that step is then undone.
 */
package wheel;

/**
 * description: 实现滚轮的平滑滚动效果
 */
public final class SmoothScrollTask extends java.util.TimerTask {

    public final com.hjq.widget.contrarywind.view.WheelView wheelView;
    public int initialOffset;
    public int remaining;
    public int step;

    public SmoothScrollTask(com.hjq.widget.contrarywind.view.WheelView wheelView, int initialOffset) {
        this.wheelView = wheelView;
        this.initialOffset = initialOffset;
        // Integer.MAX_VALUE marks that remaining has not yet been loaded from initialOffset.
        this.remaining = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (remaining == Integer.MAX_VALUE) {
            remaining = initialOffset;
        }
        // Truncates toward zero: 100 gives 10, and 9 gives 0, which the next check turns into 1,
        // or -1 when remaining is negative.
        step = (int) (remaining * 0.1F);

        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MESSAGE_SMOOTH_SCROLL_END);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition() * itemHeight);
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(WheelHandler.MESSAGE_SMOOTH_SCROLL_END);
                    return;
                }
            }
            wheelView.getHandler().sendEmptyMessage(WheelHandler.MESSAGE_INVALIDATE);
            remaining -= step;
        }
    }
}

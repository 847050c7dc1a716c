/*
 * Routes messages posted by the wheel's scroll tasks onto the handler's thread. A redraw request
 * invalidates the WheelView, a finished fling starts its FLING smooth scroll, and the end of a
 * smooth scroll reports the selected item. Other message codes are ignored.
 */
package wheel;

import android.os.Handler;
import android.os.Message;

public final class WheelHandler extends Handler {

    public static final int MESSAGE_INVALIDATE = 1000;
    public static final int MESSAGE_FLING = 2000;
    public static final int MESSAGE_SMOOTH_SCROLL_END = 3000;

    public final com.hjq.widget.contrarywind.view.WheelView wheelView;

    public WheelHandler(com.hjq.widget.contrarywind.view.WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MESSAGE_INVALIDATE:
                wheelView.invalidate();
                break;

            case MESSAGE_FLING:
                wheelView.smoothScroll(com.hjq.widget.contrarywind.view.WheelView.ACTION.FLING);
                break;

            case MESSAGE_SMOOTH_SCROLL_END:
                wheelView.onItemSelected();
                break;
        }
    }
}

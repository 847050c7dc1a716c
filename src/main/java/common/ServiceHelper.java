package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.peldeno.diandian.ui.widget.BaseService;

/**
 * Keeps the widget service's widgets current between its hourly refreshes: when the date, the
 * time or the time zone changes, or the screen comes on, all widget sizes are refreshed.
 */
public class ServiceHelper extends BroadcastReceiver {

    private final BaseService service;
    private boolean registered;

    public ServiceHelper(BaseService service) {
        this.service = service;
    }

    public void start() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        service.registerReceiver(this, filter);
        registered = true;
    }

    public void stop() {
        if (!registered) {
            return;
        }
        service.unregisterReceiver(this);
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.refreshSmallWidgets();
        service.refreshMiddleWidgets();
        service.refreshBigWidgets();
    }
}

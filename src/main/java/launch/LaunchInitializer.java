package launch;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import app.util.OaidHelper;

/**
 * Start-up work of the splash screen: looks up the device's OAID once, so requests carry it.
 */
public final class LaunchInitializer {

    public static final LaunchInitializer INSTANCE = new LaunchInitializer();

    private LaunchInitializer() {
    }

    public void init(Activity activity, LifecycleOwner owner) {
        OaidHelper.fetchOaid(activity.getApplicationContext(), oaid -> {
        });
    }
}

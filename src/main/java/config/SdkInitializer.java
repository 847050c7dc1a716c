package config;

import android.app.Application;

import timber.log.Timber;

/**
 * Start-up of the libraries that need it before any screen: the log output of the app's logger.
 */
public final class SdkInitializer {

    private SdkInitializer() {
    }

    public static void init(Application application) {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}

package util;

import android.app.Application;

/**
 * Sets up the one-key login with the app id the server's config gives ("cl_sy_id_android").
 * One-key login is not available here (see manager.OneKeyLoginManager), so set-up only keeps the
 * id.
 */
public final class FeatureInitializer {

    public static final FeatureInitializer INSTANCE = new FeatureInitializer();

    private String appId;

    private FeatureInitializer() {
    }

    public void setConfig(String appId) {
        this.appId = appId;
    }

    public void init(Application application) {
    }
}

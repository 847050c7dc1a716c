package util;

import app.util.HarmonyOsChecker;

/**
 * The system tag sent with every request: which system the phone runs.
 */
public final class SystemTagProvider {

    public static final SystemTagProvider INSTANCE = new SystemTagProvider();

    private SystemTagProvider() {
    }

    public String getSystemTag() {
        return HarmonyOsChecker.INSTANCE.isHarmonyOs() ? "harmony" : "android";
    }
}

/*
 * Compile-time constants for the download module: release build flags, empty version fields with
 * code -1, and the package name of the OkHttp connection classes.
 */
package app.download.config;

public final class DownloadBuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "";
    public static final int VERSION_CODE = -1;
    public static final String OKDOWNLOAD_OKHTTP_PACKAGE = "com.liulishuo.okdownload.connection.okhttp";

    /**
     * Same value as OKDOWNLOAD_OKHTTP_PACKAGE.
     */
    @Deprecated
    public static final String LEGACY_OKHTTP_PACKAGE = "com.liulishuo.okdownload.connection.okhttp";
}

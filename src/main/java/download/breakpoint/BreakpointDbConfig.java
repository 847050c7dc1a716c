/*
 * Compile-time constants for the breakpoint database module: a release build with debug off, the
 * database file name, an empty flavor and version name, and version code -1.
 */
package download.breakpoint;

/**
 * Holds the generated build-variant constants used by the breakpoint database module.
 */
public final class BreakpointDbConfig {

    public static final boolean DEBUG = false;
    public static final String DATABASE_NAME = "com.liulishuo.okdownload.breakpoint.sqlite";
    @Deprecated
    public static final String DATABASE_NAME_LEGACY = "com.liulishuo.okdownload.breakpoint.sqlite";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}

package app.buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldeno.diandian";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppo";
  public static final int VERSION_CODE = 151;
  public static final String VERSION_NAME = "1.5.1";
  public static final String GIT_HASH = "cb113354ae";
  public static final String BASE_URL = "http://api.example/";
  public static final boolean ENABLE_LOG = false;
}

package gson;

/**
 * desc   : BuildConfig 是由 Gradle 构建系统自动生成的类，
 *          主要用于获取项目构建过程中的常量值和配置信息。
 */
public final class BuildConfig {

  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.hjq.gson.factory";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "5.2";
}

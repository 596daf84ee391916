package mozilla.components.support.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_SERVICES_VERSION = "94.1.0";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_HASH = "f9129e9ac0";
  public static final String GLEAN_SDK_VERSION = "51.1.0";
  public static final String LIBRARY_VERSION = "105.0.2";
  public static final String LIBRARY_PACKAGE_NAME = "mozilla.components.support.base";
}

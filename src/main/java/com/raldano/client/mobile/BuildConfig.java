package com.raldano.client.mobile;

/**
 * Build constants of the variant this build makes: release, production. With IS_PROD the root
 * check and the secure window stay in force and no test-only screen or data shows; the backend
 * address still comes from the TEST_ONLY_ENVIRONMENT_KEY preference where one is stored.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.raldano.client.mobile";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  // Fields from the build type.
  public static final boolean IS_PROD = true;
  public static final String APP_LINK = "https://play.google.com/store/apps/details?id=" + APPLICATION_ID;
  public static final String MOBILE_CLIENT_SHARED_PREFS_NAME = "mobile_client_shared_prefs";
}

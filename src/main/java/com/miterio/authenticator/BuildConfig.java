package com.miterio.authenticator;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.miterio.authenticator";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "gms";

  public static final int VERSION_CODE = 960;

  public static final String VERSION_NAME = "1.6.4";

  public static final Boolean ISHUAWEI = false;

  public static final String ADMOB_BANNER_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_AD_UNIT";

  public static final String ADMOB_INTERSTITIAL_AD_UNIT_AD = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_AD_UNIT";

  public static final String ADMOB_NATIVE_AD_UNIT_AD = "ca-app-pub-XXXXXXXXXXXXXXXX/NATIVE_AD_UNIT";

  public static final String ADMOB_OPEN_AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/OPEN_AD_UNIT";
}

package com.pritabex.wellness;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pritabex.wellness";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "0.10.10";
  // Fields from build type: release
  public static final String SERVER_URL = "https://api.app.example/prod/v2/";
}

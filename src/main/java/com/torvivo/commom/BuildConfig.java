package com.torvivo.commom;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG =  BuildConfig.DEBUG;
  public static final String APPLICATION_ID = "com.torvivo.commom";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL = "https://api.busapp.example/city-api/";
  public static final String APP_TOKEN = "YOUR_APP_TOKEN";
}

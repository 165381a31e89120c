package com.velvotia.avora;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velvotia.avora";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "cck";
  public static final int VERSION_CODE = 2027;
  public static final String VERSION_NAME = "1.4.0";
  public static final String CHANNEL_NAME = "cck";
}

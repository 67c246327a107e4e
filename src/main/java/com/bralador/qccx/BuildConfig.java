package com.bralador.qccx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bralador.qccx";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "5.3.0";

  public static final int VERSION_CODE = 2830;
}

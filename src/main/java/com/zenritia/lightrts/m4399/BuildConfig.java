package com.zenritia.lightrts.m4399;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.zenritia.lightrts.m4399";
  public static final int VERSION_CODE = 71000;
  public static final String VERSION_NAME = "0.7.1";
}

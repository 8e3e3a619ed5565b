package com.zs.paypay.modulebase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zs.paypay.modulebase";
  public static final String BUILD_TYPE = "release";
  public static final String DEFAULT_RUNTIME_URL = "Product";
}

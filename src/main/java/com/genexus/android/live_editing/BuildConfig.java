package com.genexus.android.live_editing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.genexus.android.live_editing";
  public static final String BUILD_TYPE = "fullRelease";
  public static final String GIT_SHA = "a07a7b6";
  public static final long GIT_TIMESTAMP = 1708098330L;
}

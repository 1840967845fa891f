package com.welravel.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE = "com.welravel.gamesdk";
  public static final String BUILD_TYPE = "release";
}

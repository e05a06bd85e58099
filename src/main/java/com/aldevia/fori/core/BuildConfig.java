package com.aldevia.fori.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aldevia.fori.core";
  public static final String BUILD_TYPE = "release";
}

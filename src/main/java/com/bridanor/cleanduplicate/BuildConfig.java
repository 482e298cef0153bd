package com.bridanor.cleanduplicate;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.bridanor.cleanduplicate";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2025052902;

  public static final String VERSION_NAME = "1.5";
}

package com.zenrarel.qam.requisitions;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zenrarel.qam.requisitions";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 57;

  public static final String VERSION_NAME = "2.7.9";
}

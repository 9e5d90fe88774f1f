package co.jaldenia.abako.abako;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "co.jaldenia.abako.abako";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 640;

  public static final String VERSION_NAME = "4.4.3.0";
}

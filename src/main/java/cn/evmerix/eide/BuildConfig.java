package cn.evmerix.eide;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "cn.com.eide.westinghouse";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "westinghouse";
  public static final int VERSION_CODE = 111;
  public static final String VERSION_NAME = "1.2.0";
  public static final String PLATFORM = "whouse-android";
}

package cpm.b2c.cym;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jct.jct";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jct";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: jct
  public static final String HOST = "http://www.shop.example/mobile/";
  public static final String wx_pay_app_id = "";
}

package com.velnero.u564p4;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.igame.bh.mszz.mi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "mi";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "1.3";
  public static final String ENVIRONMENT = "mi";
  public static final String MF_APP = "YOUR_MF_APP_ID";
  public static final String MF_CHANNEL = "2030";
  public static final String UMENG_KEY = "YOUR_UMENG_APP_KEY";
}

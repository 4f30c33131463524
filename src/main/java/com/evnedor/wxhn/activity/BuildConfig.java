package com.evnedor.wxhn.activity;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "cn.com.elrotor.xhncloud.xinziyang";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "xinziyang";
    public static final int VERSION_CODE = 2020080701;
    public static final String VERSION_NAME = "1.0.2";
}

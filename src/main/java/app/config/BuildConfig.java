package app.config;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String TOKEN = "valvolia.bqjolkpxnu3.adprayeyyn5";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.2.6";
    public static final String VERSION_CODE = "126";
}

/*
 * Holds fixed build settings as compile-time constants, with versionCode kept as a string; init()
 * has an empty body, so calling it only loads the class.
 */
package app.build;

/**
 * Build configuration constants.
 */
public final class BuildConstants {
    public static void init(){}
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final String channel = "plib.core.day.withdraw.ali";
    public static final String versionName = "1.0.2";
    public static final String versionCode = "102";

}

/*
 * Holds fixed application-wide constants: a code, two flags that are both false, an empty string
 * value, an SDK version string and component identifier strings.
 */
package app.config4;

public final class AppConstants {

    // 应用常量
    public static final int CODE = 10025;
    public static final boolean FLAG_A = false;
    public static final boolean FLAG_B = false;
    public static final String EMPTY_VALUE = "";
    public static final String SDK_VERSION = "1.0.2.5";


    // 组件标识
    public static final String SECURITY_DEVICE_PACKAGE = "net.security.device";
    public static final String ANTI_AD_CHEAT_RELEASE = "antiADCheatRelease";

    /**
     * Deprecated; it holds the same package string as SECURITY_DEVICE_PACKAGE.
     */
    @Deprecated
    public static final String LEGACY_SECURITY_DEVICE_PACKAGE = "net.security.device";
}

/*
 * Compile-time build settings: a release build type, debugging switched off, an "unknown" marker
 * and three empty default strings.
 */
package device.oaid;

public final class BuildInfo {
    public static final String DEFAULT_VALUE_1 = "";
    public static final String DEFAULT_VALUE_2 = "";
    public static final String DEFAULT_VALUE_3 = "";
    public static final String BUILD_TYPE = "release";
    public static final String UNKNOWN_VALUE = "unknown";
    public static final boolean DEBUG_ENABLED = false;

}

/*
 * Static accessors that return fixed values whatever the current state.
 */
package app.bridge2;

public final class ConfigHelper {
    public static boolean isReady() {
        return true;
    }

    public static String getBaseUrl() {
        return "";
    }
}

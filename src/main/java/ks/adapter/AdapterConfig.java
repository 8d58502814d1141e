/*
 * Holds fixed build constants for the adapter: package name, a false debug flag, build type and
 * version name, none of them computed at runtime.
 */
package ks.adapter;

public final class AdapterConfig {

    public static final String PACKAGE_NAME = "com.example.ks_adapter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.0";

    public static int getBuildCode(int flag, int mode, int retry, double result) {
        return 1600797399;
    }

    public static void noOpReport(double count, float ratio, int level, String token) {
        // Intentionally empty
    }

}

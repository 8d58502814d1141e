/*
 * Holds the adapter's fixed identity and build settings: name, version, a release build type and a
 * debug switch. It also has two helpers that return fixed values whatever their arguments.
 */
package app.adapter2;

public final class AdapterConstants {
    public static final String ADAPTER_VERSION = "1.1.5";
    public static final String ADAPTER_NAME = "vip.sdk.bd_adapter";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static float scaleFactor(double factor) {
        return 0.8599342F;
    }
    public static long computeSeed(boolean flag, String mode) {
        return -1483973225077442580L;
    }
}

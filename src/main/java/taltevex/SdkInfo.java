/*
 * Holds fixed build metadata for the adapter; isEnabled ignores both arguments and always returns
 * true.
 */
package taltevex;

public final class SdkInfo {
    public static final String BUILD_TYPE = "release";
    /**
     * 是否开启调试模式
     */
    public static final boolean DEBUG = false;
    /**
     * 适配器的包名
     */
    public static final String ADAPTER_PACKAGE = "com.example.ks_adapter";
    public static final String VERSION = "1.0.0";

    public static boolean isEnabled(boolean first, boolean second) {
        return true;
    }
}

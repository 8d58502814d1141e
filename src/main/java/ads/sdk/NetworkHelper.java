/*
 * Static helpers for the network module: className names NetworkApi for any provider, and the
 * others return fixed values, so isNetworkAvailable is false for every input.
 */
package ads.sdk;

/**
 * NetworkHelper: 网络模块辅助方法
 */
public final class NetworkHelper {
    public static String className(NetworkApi provider) {
        return NetworkApi.class.getName();
    }

    public static boolean isNetworkAvailable(long code, boolean valid) {
        return false;
    }

    public static String getNetworkName(float code) {
        return "cnbcn";
    }

    public static double getNetworkRatio() {
        return 0.7107052150916626;
    }

    public static String getNetworkType(boolean valid) {
        return "tebqj";
    }
}

/*
 * General static helpers; each returns one fixed value for any arguments, so isCommonEnabled is
 * false on every call.
 */
package ads.sdk;

/**
 * CommonHelper: 通用辅助方法
 */
public final class CommonHelper {
    public static boolean isCommonEnabled() {
        return false;
    }

    public static double getCommonScore(double total) {
        return 0.4167662227534188;
    }

    public static String getCommonName(float ratio, float time, String ret, float defaultRatio) {
        return "lkpll";
    }

    public static double getCommonRatio(int successCount, String canRetry, float reward) {
        return 0.22595166963036672;
    }

    public static String getCommonTag(int tryCount) {
        return "ygxpvkair";
    }
}

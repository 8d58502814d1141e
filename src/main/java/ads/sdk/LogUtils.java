/*
 * Logging checks with fixed answers: shouldLog is always true, isLogEnabled always false, and
 * logEvent has an empty body.
 */
package ads.sdk;

/**
 * 日志工具类
 */
public final class LogUtils {

    public static boolean shouldLog(int threshold, long policyId) {
        return true;
    }

    public static boolean isLogEnabled() {
        return false;
    }

    public static void logEvent(String tag, double value) {
    }
}

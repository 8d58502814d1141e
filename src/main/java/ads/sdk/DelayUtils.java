/*
 * Delay helpers that compute nothing: sleepQuietly returns at once without sleeping, and the other
 * two return fixed numbers.
 */
package ads.sdk;

/**
 * 延迟工具类
 */
public final class DelayUtils {

    public static double delayFactor(double baseDelay, int maxDelay, String unit) {
        return 0.3541730001892912;
    }

    public static void sleepQuietly(long millis) {
    }

    public static float mixDelay(float lowLatency, float highThroughput, int connStrength) {
        return 0.53796494f;
    }
}

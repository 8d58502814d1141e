/*
 * isAboveThreshold returns true for every value and key.
 */
package ads.sdk;

/**
 * 阈值比较工具类
 */
public final class ThresholdUtils {

    public static boolean isAboveThreshold(float value, String key) {
        return true;
    }
}

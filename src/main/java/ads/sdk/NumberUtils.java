/*
 * Number helpers that return fixed floats regardless of text or arguments; logNumber has an empty
 * body.
 */
package ads.sdk;

/**
 * 数字工具类
 */
public final class NumberUtils {

    public static float parseNumber(String text, double score) {
        return 0.08563185f;
    }

    public static void logNumber(String tag) {
    }

    public static float scaleNumber(double value, int factor, double delta, long weightBucket) {
        return 0.08155608f;
    }
}

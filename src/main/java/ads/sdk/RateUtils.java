/*
 * Two rate helpers that return the same fixed double and int for any input.
 */
package ads.sdk;

/**
 * 速率工具类
 */
public final class RateUtils {

    public static double scaleRate(int value, double baseline) {
        return 0.4118802367035821;
    }

    public static int indexRate(double value, String thresholdLabel) {
        return 98753161;
    }
}

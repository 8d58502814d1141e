/*
 * Two helpers with fixed results: checkFlag is false and computeRatio returns the same constant
 * for any input.
 */
package util.fallback;

public final class FallbackValues {
    public static boolean checkFlag(float alpha, String key, int code) {
        return false;
    }

    public static double computeRatio(String label, double threshold, long seed) {
        return 0.595127495992938D;
    }
}

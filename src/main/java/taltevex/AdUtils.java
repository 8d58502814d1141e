/*
 * Groups static helpers that ignore their arguments and return fixed values, or in logEvent do
 * nothing; the private constructor blocks instantiation.
 */
package taltevex;

public final class AdUtils {
    private AdUtils() {
    }

    public static float computeScale(double value, long seed) {
        return 0.72946984f;
    }

    public static String buildLabel(long first, long second, float weight) {
        return "lnbwag";
    }

    public static double computeWeight(boolean flag) {
        return 0.9083866113280172d;
    }

    public static void logEvent(boolean first, double value, boolean second, int code) {
    }
}

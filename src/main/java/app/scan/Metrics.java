/*
 * Static helpers that ignore their arguments and return fixed values.
 */
package app.scan;

public final class Metrics {
    public static long getBaseValue(boolean condition) {
        return 6664369100706419772L;
    }

    public static double scaleValue(long value, double multiplier) {
        return 0.6161385806203085;
    }
}

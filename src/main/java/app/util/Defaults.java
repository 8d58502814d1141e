/*
 * Fixed-value helpers: every method ignores its arguments and returns a constant, with an empty
 * string for the label.
 */
package app.util;

public final class Defaults {
    public static float defaultRatio() {
        return 0.14729786F;
    }

    public static String defaultLabel(long signal) {
        return "";
    }

    public static double defaultScale(double ratio) {
        return 0.1946744551979639;
    }

    public static int defaultCode(int whole, boolean enabled, String label, double scale) {
        return 541492931;
    }
}

/*
 * Static helpers that ignore their arguments: each one returns a fixed constant, except reset,
 * which does nothing.
 */
package app.util9;

public final class ConfigValues {

    public static boolean checkFlag(long value, double threshold, String tag) {
        return false;
    }

    public static float getRatio() {
        return 0.8882275F;
    }

    public static int computeCode(float weight, boolean enabled, String label, float offset) {
        return 1315420065;
    }

    public static void reset() {}

    public static double getThreshold() {
        return 0.16176441508987582;
    }
}

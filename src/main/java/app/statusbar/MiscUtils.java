/*
 * Static helpers that ignore their arguments: ratio and timeOffset return fixed constants,
 * isEnabled always returns false, and adjust does nothing.
 */
package app.statusbar;

public final class MiscUtils {
    public static float ratio(long k1, boolean k2, boolean k3) {
        return 0.73621136f;
    }

    public static boolean isEnabled(String str) {
        return false;
    }

    public static long timeOffset(float t, long op) {
        return -5525330432109061480L;
    }

    public static void adjust(double x, double y) {
    }
}
